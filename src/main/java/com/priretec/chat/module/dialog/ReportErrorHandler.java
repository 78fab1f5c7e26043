/*
 * Handles a failed report submission. While a submission is pending it clears submitting,
 * re-enables the submit button and shows a network error toast. It then logs a failed result with
 * the selected label, the trimmed text, the target and the source, and dismisses the dialog if its
 * activity is still valid.
 */
package com.priretec.chat.module.dialog;

import io.reactivex.functions.Consumer;
import app.analytics.EventReporter;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.UIHelper;

/**
 * 举报失败
 */
public final class ReportErrorHandler implements Consumer {

    public final ReportDialogFragment fragment;

    public ReportErrorHandler(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // A false flag means no submission is pending, so the error is ignored.
        if (fragment.submitting) {
            fragment.submitting = false;
            fragment.binding.hintLabel.setEnabled(true);
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.default_network_error));
            EventReporter.logReportDialogResult(false, fragment.optionLabels[fragment.getSelectedIndex()], fragment.binding.inputField.getText().toString().trim(), fragment.targetJid, fragment.source);
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
