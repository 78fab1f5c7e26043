package login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.R;

/**
 * Asks whether to give up migrating the old account: Confirm skips it, Retry goes back to the
 * retry dialog underneath. The message is the string resource newInstance was given. The host
 * sets both listeners before show; each closes the dialog itself.
 */
public final class SkipDialog extends DialogFragment {
    public View.OnClickListener confirmListener;
    public View.OnClickListener retryListener;

    public static SkipDialog newInstance(int messageRes) {
        SkipDialog dialog = new SkipDialog();
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getInt("message"))
                .setPositiveButton(R.string.login_skip, null)
                .setNegativeButton(R.string.login_retry, null)
                .create();
        setCancelable(false);
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(confirmListener);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(retryListener);
        });
        return dialog;
    }
}
