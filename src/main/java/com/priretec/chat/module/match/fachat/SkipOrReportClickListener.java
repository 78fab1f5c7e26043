/*
 * Click handler for a match-success dialog, chosen by case number: case 0 skips the current match,
 * and any other case opens a report form for the dialog's peer.
 */
package com.priretec.chat.module.match.fachat;

import android.text.TextUtils;
import android.view.View;

import com.priretec.chat.module.dialog.ReportDialogFragment;

import app.analytics.EventReporter;

public final class SkipOrReportClickListener implements View.OnClickListener {
    public final int caseId;

    public final MatchSuccessDialog dialog;

    public SkipOrReportClickListener(MatchSuccessDialog matchSuccessDialog, int i) {
        this.caseId = i;
        this.dialog = matchSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        MatchSuccessDialog matchSuccessDialog = this.dialog;
        switch (i) {
            case 0:
                int defaultValue = MatchSuccessDialog.DEFAULT_VALUE;
                matchSuccessDialog.getClass();
                EventReporter.logRawEvent("event_matching_videochat_skip_click");
                // The close reason is stored before dismissing, and the listener's onNext runs
                // after dismissal, only if a callback was set.
                matchSuccessDialog.closeReason = "skip";
                matchSuccessDialog.dismissAllowingStateLoss();
                MatchSuccessDialog.MatchSuccessListener matchSuccessListener = matchSuccessDialog.callback;
                if (matchSuccessListener != null) {
                    matchSuccessListener.onNext();
                    return;
                }
                return;
            default:
                // With no peer jid there is nothing to report, so the click is ignored; otherwise
                // the report form is tagged "detail" and hosted by the dialog's child fragment
                // manager.
                if (TextUtils.isEmpty(matchSuccessDialog.extraJid)) {
                    return;
                }
                ReportDialogFragment.newInstance(matchSuccessDialog.extraJid, "detail", null).show(matchSuccessDialog.getChildFragmentManager(), "ReportFragment");
                return;
        }
    }
}
