package match;

import android.text.TextUtils;

import androidx.appcompat.app.z_2;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.Random;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import io.reactivex.functions.Function;

/**
 * Kind 0: after a match, greets the matched anchor (targetJid) with one of the automatic greetings
 * (chosen at random) as a text message in the 1:1 chat. Hands on TRUE once it is sent off, FALSE
 * when there is no greeting to send.
 */
public final class MatchHelperCallback implements Function {
    private static final Random RANDOM = new Random();

    public final MatchHelper helper;
    public final String targetJid;
    public final int kind;

    public MatchHelperCallback(MatchHelper helper, String targetJid, int kind) {
        this.helper = helper;
        this.targetJid = targetJid;
        this.kind = kind;
    }

    @Override
    public Object apply(Object greets) {
        VCProto.MsgAutoGreetInfo[] infos = (VCProto.MsgAutoGreetInfo[]) greets;
        if (infos == null || infos.length == 0 || TextUtils.isEmpty(targetJid)) {
            return Boolean.FALSE;
        }
        VCProto.MsgAutoGreetInfo info = infos[RANDOM.nextInt(infos.length)];
        if (info == null || TextUtils.isEmpty(info.content)) {
            return Boolean.FALSE;
        }
        User peer = z_2.q().loadUserFromJid(targetJid);
        Thread thread = z_2.h0().threadWith(peer);
        // The sending is not awaited: the greeting goes out like a typed line, a failure only leaves
        // it unsent in the chat.
        z_2.h0().sendMessageWithText(info.content, thread, null, 0, null).subscribe(sent -> { }, error -> { });
        return Boolean.TRUE;
    }
}
