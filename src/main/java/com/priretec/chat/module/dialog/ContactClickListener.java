package com.priretec.chat.module.dialog;

import android.view.View;

import app.analytics.EventReporter;
import aihelp.AIHelpConfig;
import session.UserSession;

// OnClickListener for the contact button.
public final class ContactClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The support chat opens for the blocked account, marked as coming from the block dialog.
        String message = UserSession.getCurrentJid();
        AIHelpConfig.openConversation(message, "block_dialog");
        EventReporter.sendEvent("event_user_account_be_frozen_click_contact_zakzak", EventReporter.buildBaseParams());
    }

}
