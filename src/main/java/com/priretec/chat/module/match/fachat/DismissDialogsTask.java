/*
 * Closes the fragment's prompt widget if it is showing, then closes the match-success dialog if it
 * is attached. The null checks cover fields that were never set. An IllegalArgumentException from
 * either dismissal is swallowed, and if the first one throws, the second dismissal is skipped.
 */
package com.priretec.chat.module.match.fachat;

import androidx.fragment.app.Fragment;

import com.priretec.chat.ui.widgets.BaseWidget;

public final class DismissDialogsTask implements Runnable {
    public final FaChatMatchFragment fragment;

    public DismissDialogsTask(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        try {
            int i = FaChatMatchFragment.DEFAULT_CODE;
            BaseWidget baseWidget = faChatMatchFragment.promptWidget;
            if (baseWidget != null && baseWidget.isShowing()) {
                faChatMatchFragment.promptWidget.dismiss();
            }
            faChatMatchFragment.getClass();
            Fragment fragment = faChatMatchFragment.matchSuccessDialog;
            if (fragment != null && fragment.isAdded()) {
                faChatMatchFragment.matchSuccessDialog.dismissAllowingStateLoss();
            }
        } catch (IllegalArgumentException unused) {
        }
    }
}
