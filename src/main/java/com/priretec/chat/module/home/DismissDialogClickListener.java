/*
 * Click handler for a prompt dialog's button: it closes the dialog, then runs HomeActivity's
 * force-update check.
 */
package com.priretec.chat.module.home;

import android.view.View;

import dialog.PromptDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final PromptDialog dialog;

    public DismissDialogClickListener(HomeActivity activity, PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The state-loss variant dismisses without throwing when the activity's state has already
        // been saved.
        dialog.dismissAllowingStateLoss();
        HomeActivity.checkForceUpdate();
    }
}
