package billing;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;

/**
 * Receives the payment channels of one fetch, or the cached ones (null when none loaded yet).
 */
public interface ChannelsCallback extends ResultCallback<VCProto.PaymentChannelsV2Response> {
}
