/*
 * Handles the payment channels response for PaymentChannelManager.requestChannels. A non-null
 * response with status 1 is cached together with its channel key and fetch time; anything else is
 * logged as a failure and leaves the cache as it was. In either case listeners and the optional
 * callback receive the manager's cached response, so after a failure they get the previous good
 * response, or null if none exists.
 */
package payment;

import io.reactivex.functions.Consumer;
import android.os.SystemClock;

import app.analytics.EventReporter;

import billing.ChannelsCallback;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;


/**
 * Consumer of the payment channels response.
 */
public final class ChannelsResponseHandler implements Consumer {

    public final PaymentChannelManager manager;
    public final String channelKey;
    public final ResultCallback callback;

    /**
     * ChannelsCallback is stored as a ResultCallback; callback may be null.
     */
    public ChannelsResponseHandler(PaymentChannelManager manager, String channelKey, ChannelsCallback callback) {
        this.manager = manager;
        this.channelKey = channelKey;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        VCProto.PaymentChannelsV2Response r = (VCProto.PaymentChannelsV2Response) o;
        String result = null;
        String fail = null;
        PaymentChannelManager m = manager;
        if (r != null) {
            if (r.status != 1) {
                fail = "invalid response";
            }
        } else {
            fail = "null response";
        }

        if (fail == null) {
            m.cachedChannel = channelKey;
            m.cachedResponse = r;
            m.lastFetchTime = SystemClock.elapsedRealtime();
            result = "success";
        } else {
            m.getClass();
            result = "failed";
        }

        EventReporter.logPaymentChannelLoadResult(result, fail, r);
        m.notifyListeners(m.cachedResponse);

        ResultCallback cb = callback;
        if (cb != null) {
            cb.onResult(m.cachedResponse);
        }
    }

}
