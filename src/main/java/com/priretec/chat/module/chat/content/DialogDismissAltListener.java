/*
 * Closes an ActionDialogFragment when clicked. Whatever mode it was built with, the switch ends in
 * dismissAllowingStateLoss, which does not throw when the host's state is already saved.
 */
package com.priretec.chat.module.chat.content;

import android.view.View;

import com.priretec.chat.ui.widgets.ActionDialogFragment;

public final class DialogDismissAltListener implements View.OnClickListener {
    public final int mode;
    public final ActionDialogFragment dialog;

    /**
     * The mode value only chooses a switch branch, and every branch dismisses the stored dialog.
     */
    public DialogDismissAltListener(ActionDialogFragment actionDialogFragment, int mode) {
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
