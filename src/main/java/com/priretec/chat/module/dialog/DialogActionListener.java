/*
 * Click listener that dismisses the given dialog first and then runs the optional action, so the
 * action always runs after the dialog is closed; a null action only dismisses.
 */
package com.priretec.chat.module.dialog;

import android.view.View;

import com.priretec.chat.module.setting.MiSettingActivity;

public final class DialogActionListener implements View.OnClickListener {

    public final InflatedDialogView dialog;
    public final Runnable action;

    /**
     * The ConfirmAction is stored in a Runnable field, so it must be a Runnable.
     */
    public DialogActionListener(final InflatedDialogView dialog, MiSettingActivity.ConfirmAction action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        if (this.action != null) {
            this.action.run();
        }
    }
}
