/*
 * Dismiss listener whose action code chooses what happens when the dialog closes, with the target
 * cast to the type that code expects. Code 0 finishes a TransparentActionsActivity, 1 advances a
 * MatchFlowManager, and any other value refreshes the account with a MatchEndCallback for a
 * FaChatMatchFragment. A target of the wrong type throws ClassCastException on dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.display.TransparentActionsActivity;
import com.priretec.chat.module.home.MatchFlowManager;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchEndCallback;

import session.UserSession;

public final class DismissAction implements DialogInterface.OnDismissListener {

    public final Object target;
    public final int action;

    public DismissAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (action) {
            case 0: {
                MiVideoChatActivity activity = (TransparentActionsActivity) target;
                activity.finish();
                break;
            }
            case 1:
                ((MatchFlowManager) target).advance();
                break;
            default: {
                FaChatMatchFragment fragment = (FaChatMatchFragment) target;
                UserSession.getInstance().refreshAccount(new MatchEndCallback(fragment));
                break;
            }
        }
    }
}
