package com.priretec.chat.module.dialog;

import android.view.View;

import com.priretec.chat.module.login.MiLoginActivity;

/**
 * Starts login from the popup's activity with source "details". The popup itself is not dismissed
 * here.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginPromptPopup popup;

    public LoginClickListener(LoginPromptPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        MiLoginActivity.startLogin(popup.context, "details", true);
    }
}
