package giftapi;

import co.chatsdk.core.dao.Thread;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * One gift to send during a call: the prop, the call's chat thread it goes over, and the source
 * reported with it.
 */
public final class GiftRequest {
    public final VCProto.VPBProp prop;
    public final Thread thread;
    public final String source;

    public GiftRequest(VCProto.VPBProp prop, Thread thread, String source) {
        this.prop = prop;
        this.thread = thread;
        this.source = source;
    }
}
