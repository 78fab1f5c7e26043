/*
 * Skip handler of the retry dialog. It opens a confirmation SkipDialog: its confirm button,
 * through SkipConfirmListener, gives up migration and closes both dialogs, while its retry button,
 * through SkipRetryListener, closes only itself and leaves the retry dialog showing. It keeps the
 * activity and the retry dialog so those listeners can reach both.
 */
package com.priretec.chat.module.login;

import android.view.View;

import androidx.activity.result.c_2;

import login.RetryDialog;
import login.SkipDialog;

/**
 * Skip dialog
 */
public final class SkipDialogClickListener implements View.OnClickListener {
    public final MiLoginActivity activity;
    public final RetryDialog retryDialog;

    public SkipDialogClickListener(MiLoginActivity activity, RetryDialog retryDialog) {
        this.activity = activity;
        this.retryDialog = retryDialog;
    }

    @Override
    public void onClick(View v) {

        //show skip dialog
        final SkipDialog skipDialog = SkipDialog.newInstance(2131887114);

        View.OnClickListener confirmClick = new SkipConfirmListener(this, skipDialog);
        View.OnClickListener retryClick = new SkipRetryListener(this, skipDialog);
        skipDialog.confirmListener = confirmClick;
        skipDialog.retryListener = retryClick;
        skipDialog.show(activity.getSupportFragmentManager(), "SkipDialog");
        c_2.m("channel", activity.channel, "event_signin_fail_skip_dialog_show");
    }
}
