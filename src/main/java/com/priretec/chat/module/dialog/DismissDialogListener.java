/*
 * Click listener that closes the one dialog handed to its constructor whenever the view it is
 * attached to is tapped.
 */
package com.priretec.chat.module.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
