/*
 * Opens the detail screen of the anchor bound to the card's holder, with source "spot", then logs
 * the click with that jid.
 */
package app.anchor.spot;

import android.view.View;

import com.priretec.chat.module.mine.MiUserDetailActivity;

import app.analytics.EventReporter;

/** The picture of a spot card: opens the anchor's profile. */
public class SpotProfileClickListener implements View.OnClickListener {
    private final SpotCardHolder holder;

    public SpotProfileClickListener(SpotCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The anchor is read at click time, so a holder rebound to another anchor opens that one;
        // while it is unbound, nothing opens and nothing is logged.
        if (holder.anchorInfo == null) {
            return;
        }
        String jid = holder.anchorInfo.jid;
        MiUserDetailActivity.start(view.getContext(), jid, "spot", "");
        EventReporter.logGenericEvent("event_spot_card_click", "target_jid", jid);
    }
}
