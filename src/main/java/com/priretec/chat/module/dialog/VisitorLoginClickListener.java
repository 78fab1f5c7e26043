/*
 * Click handler that starts login with the source tag "visitor_paid_signin" and then dismisses the
 * dialog holding the button.
 */
package com.priretec.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.priretec.chat.module.login.MiLoginActivity;

public final class VisitorLoginClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public VisitorLoginClickListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Login starts before the dialog is dismissed, and it uses the context given at
        // construction rather than the clicked view's.
        MiLoginActivity.startLogin(this.context, "visitor_paid_signin", true);
        this.dialog.dismiss();
    }
}
