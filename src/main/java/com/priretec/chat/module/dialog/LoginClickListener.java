/*
 * Click handler that opens the login screen, either straight from the tapped view or on behalf of
 * a login prompt popup.
 */
package com.priretec.chat.module.dialog;

import android.view.View;

import com.priretec.chat.module.login.MiLoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginPromptPopup popup;

    public LoginClickListener() {
        this(null);
    }

    public LoginClickListener(LoginPromptPopup popup) {
        this.popup = popup;
    }

    /**
     * Without a popup: uses the clicked view's context and tags the login source "connection_conflict".
     */
    @Override
    public void onClick(View view) {
        if (popup == null) {
            MiLoginActivity.startLoginFromSource(view.getContext(), "connection_conflict");
            return;
        }
        // With a popup, the popup's context launches login with the "details" source and the extra
        // flag set to true.
        MiLoginActivity.startLogin(popup.context, "details", true);
    }
}
