/*
 * Confirm handler of the skip dialog. It closes the skip dialog and the retry dialog under it, and
 * clears the activity's migrating flag so later sign-ins take the normal login path.
 */
package com.priretec.chat.module.login;

import android.view.View;

import login.SkipDialog;

public final class SkipConfirmListener implements View.OnClickListener {
    public final SkipDialogClickListener skipListener;
    public final SkipDialog skipDialog;

    public SkipConfirmListener(SkipDialogClickListener skipListener, SkipDialog skipDialog) {
        this.skipListener = skipListener;
        this.skipDialog = skipDialog;
    }

    @Override
    public void onClick(View v) {
        skipDialog.dismissAllowingStateLoss();
        skipListener.retryDialog.dismissAllowingStateLoss();
        skipListener.activity.migrating = false;
    }
}
