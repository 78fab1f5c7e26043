/*
 * Closes an ActionDialogFragment when its negative button is clicked, and DialogContentBinder
 * creates it with mode 0. Every mode ends in dismissAllowingStateLoss, so the dialog also closes
 * after the host's state has been saved.
 */
package com.priretec.chat.module.chat.content;

import android.view.View;

import com.priretec.chat.ui.widgets.ActionDialogFragment;

public final class DialogCancelListener implements View.OnClickListener {
    public final int mode;
    public final ActionDialogFragment dialog;

    /**
     * The mode only selects a switch branch; each branch dismisses the dialog.
     */
    public DialogCancelListener(ActionDialogFragment actionDialogFragment, int mode) {
        this.mode = mode;
        this.dialog = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActionDialogFragment actionDialogFragment = this.dialog;
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                actionDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                ActionDialogFragment actionDialogFragment = this.dialog;
                int requestCode = MiAbsMessageFragment.REQUEST_CODE;
                actionDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
