/*
 * Finishes the held activity when its dialog is dismissed, for any reason, including a
 * programmatic dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import com.priretec.chat.module.display.TransparentActionsActivity;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {

    public final TransparentActionsActivity activity;

    public FinishOnDismissListener(TransparentActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
