/*
 * Reads the holder's anchor only at click time, so a card that later shows another anchor calls
 * that one; the session may stop the call before the live screen opens.
 */
package app.anchor.spot;

import android.content.Context;
import android.view.View;

import com.priretec.chat.module.live.MiLiveActivity;

import session.UserSession;

/** The live button of a spot card: calls the card's anchor at the anchor's private price. */
public class SpotLiveClickListener implements View.OnClickListener {
    private final SpotCardHolder holder;

    public SpotLiveClickListener(SpotCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A card whose anchor is not set yet ignores the click.
        if (holder.anchorInfo == null) {
            return;
        }
        Context context = view.getContext();
        String jid = holder.anchorInfo.jid;
        // The live screen opens only when interceptCall returns false; "spot" is passed as the
        // source both to the check and to the screen.
        if (!UserSession.getInstance().interceptCall(context, "spot", "video_call")) {
            MiLiveActivity.start(context, jid, "spot", "spot", holder.anchorInfo.privateChatPrice, "", -1);
        }
    }
}
