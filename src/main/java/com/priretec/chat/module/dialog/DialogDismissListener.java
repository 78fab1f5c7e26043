/*
 * Click listener that dismisses the given dialog. Its only constructor sets action to null, so a
 * click performs the dismissal alone.
 */
package com.priretec.chat.module.dialog;

import android.view.View;

/**
 * Closes the dialog when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final InflatedDialogView dialog;
    public final Runnable action;

    public DialogDismissListener(final InflatedDialogView dialog) {
        this.dialog = dialog;
        this.action = null;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        if (this.action != null) {
            this.action.run();
        }
    }
}
