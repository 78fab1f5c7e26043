package greet;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * The automatic greetings last loaded from the backend and the language they were loaded for;
 * they are loaded again when the device language changes.
 */
public class AutoGreetCache {
    public String language;
    public VCProto.MsgAutoGreetInfo[] greetInfos;

    /** Keeps the greetings of a successful answer for the language they were asked for. */
    public void update(String language, VCProto.MsgAutoGreetListResponse response, VCProto.MsgAutoGreetInfo[] greets) {
        if (response != null && response.status == 1) {
            this.language = language;
            this.greetInfos = greets;
        }
    }
}
