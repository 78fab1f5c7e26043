package greet;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * Stores the answer of a greeting list request in the cache, for the language it was made with.
 */
public final class AutoGreetCallback implements ApiCallback<VCProto.MsgAutoGreetListResponse> {
    public final AutoGreetCache cache;
    public final String language;

    public AutoGreetCallback(AutoGreetCache cache, String language) {
        this.cache = cache;
        this.language = language;
    }

    @Override
    public void onSuccess(VCProto.MsgAutoGreetListResponse result) {
        cache.update(language, result, VCProto.MsgAutoGreetInfo.emptyArray());
    }

    @Override
    public void onFail(String error) {
    }
}
