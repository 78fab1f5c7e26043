package login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.R;

/**
 * Shown when signing in to migrate an old account fails: Retry sends the migration again, Skip
 * asks whether to give the migration up. The host sets both listeners before show; each closes
 * the dialog itself, so a click alone leaves it up.
 */
public final class RetryDialog extends DialogFragment {
    public View.OnClickListener retryListener;
    public View.OnClickListener skipListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.login_migrate_failed)
                .setPositiveButton(R.string.login_retry, null)
                .setNegativeButton(R.string.login_skip, null)
                .create();
        setCancelable(false);
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(retryListener);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(skipListener);
        });
        return dialog;
    }
}
