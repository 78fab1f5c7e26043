package com.priretec.chat.module.dialog;

import android.view.View;

import com.priretec.chat.module.login.MiLoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Uses the clicked view's context and tags the login source "connection_conflict".
     */
    @Override
    public void onClick(View v) {
        MiLoginActivity.startLoginFromSource(v.getContext(), "connection_conflict");
    }
}
