/*
 * Opens a support conversation for the current user's jid, with the "recharge_support" tag and an
 * empty second argument.
 */
package payment.ui;

import android.view.View;

import session.UserSession;

import aihelp.AIHelpConfig;

public final class SupportClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AIHelpConfig.openConversation(UserSession.getCurrentJid(), "", "recharge_support");
    }
}
