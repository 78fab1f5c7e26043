/*
 * Click handler whose action is fixed by the id passed at construction: id 0 only reads a
 * constant, and every other id opens the phone-binding page for the current session's jid.
 */
package app.videocall;

import android.view.View;

import com.priretec.chat.module.login.accountkit.BindPhoneActivity;

import app.nav.PageLauncher;
import session.UserSession;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;

    public ActionClickListener(int in) {
        this.actionId = in;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 has its own case, so any nonzero id, negative ones included, takes the
        // phone-binding branch.
        switch (actionId) {
            case 0:
                {
                    int ignored = InfoFragment.DEFAULT_VALUE;
                    return;
                }
            default:
                {
                    int ignored = BindPhoneActivity.DEFAULT_VALUE;
                    PageLauncher.open(UserSession.getCurrentJid(), "phone_binding", "bind_phone");
                    return;
                }
        }
    }
}
