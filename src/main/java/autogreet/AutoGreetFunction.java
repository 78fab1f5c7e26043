package autogreet;

import io.reactivex.functions.Function;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import greet.AutoGreetCache;

/**
 * Kind 1: maps a greeting list answer to its greetings and keeps them in the cache for the
 * language the request was made with.
 */
public final class AutoGreetFunction implements Function<VCProto.MsgAutoGreetListResponse, VCProto.MsgAutoGreetInfo[]> {
    public final AutoGreetCache cache;
    public final String language;
    public final int kind;

    public AutoGreetFunction(AutoGreetCache cache, String language, int kind) {
        this.cache = cache;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public VCProto.MsgAutoGreetInfo[] apply(VCProto.MsgAutoGreetListResponse response) {
        VCProto.MsgAutoGreetInfo[] greets = VCProto.MsgAutoGreetInfo.emptyArray();
        cache.update(language, response, greets);
        return greets;
    }
}
