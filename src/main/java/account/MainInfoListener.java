package account;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/** Told by UserSession each time a main info response is stored; null once it is cleared. */
public interface MainInfoListener {
    void onMainInfoLoaded(VCProto.MainInfoResponse mainInfoResponse);
}
