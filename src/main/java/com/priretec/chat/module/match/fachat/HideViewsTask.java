/*
 * Runs one of two view updates on a match-success dialog, chosen by the case number: case 0 hides
 * the loading bar and the cover image, and any other case makes groupA visible.
 */
package com.priretec.chat.module.match.fachat;

import app.databinding.VideoMessageBinding;

public final class HideViewsTask implements Runnable {
    public final int caseId;

    public final MatchSuccessDialog dialog;

    public HideViewsTask(MatchSuccessDialog matchSuccessDialog, int i) {
        this.caseId = i;
        this.dialog = matchSuccessDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        MatchSuccessDialog matchSuccessDialog = this.dialog;
        switch (i) {
            case 0:
                VideoMessageBinding videoMessageBinding = matchSuccessDialog.binding;
                // Case 0 does nothing when the dialog has no binding.
                if (videoMessageBinding != null) {
                    videoMessageBinding.loadingBar.setVisibility(8);
                    matchSuccessDialog.binding.coverImage.setVisibility(8);
                    return;
                }
                return;
            default:
                matchSuccessDialog.binding.groupA.setVisibility(0);
                return;
        }
    }
}
