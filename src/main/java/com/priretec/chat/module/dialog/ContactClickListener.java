package com.priretec.chat.module.dialog;

import android.view.View;

import app.analytics.EventReporter;
import logging.LogHelper;
import session.UserSession;

// OnClickListener for the contact button.
public final class ContactClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The contact id is logged under the "block_dialog" and "block" tags.
        String message = UserSession.getCurrentJid();
        LogHelper.log(message, "block_dialog", "block");
        EventReporter.sendEvent("event_user_account_be_frozen_click_contact_zakzak", EventReporter.buildBaseParams());
    }

}
