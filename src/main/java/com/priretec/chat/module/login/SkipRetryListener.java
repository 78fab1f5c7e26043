/*
 * Retry handler of the skip dialog. It dismisses only the skip dialog, so the retry dialog opened
 * by showRetryDialog stays up for another attempt, and then calls c_2.m with the activity's
 * channel.
 */
package com.priretec.chat.module.login;

import android.view.View;

import androidx.activity.result.c_2;

import login.SkipDialog;

public final class SkipRetryListener implements View.OnClickListener {
    public final SkipDialogClickListener skipListener;
    public final SkipDialog skipDialog;

    public SkipRetryListener(SkipDialogClickListener skipListener, SkipDialog skipDialog) {
        this.skipListener = skipListener;
        this.skipDialog = skipDialog;
    }

    @Override
    public void onClick(View v) {
        skipDialog.dismiss();
        c_2.m("channel", skipListener.activity.channel, "event_signin_fail_skip_dialog_retry_click");
    }
}
