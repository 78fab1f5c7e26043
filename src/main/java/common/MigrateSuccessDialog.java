package common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.R;

/**
 * Shown on the home page after an old account was moved in: "text1" is the user's name and
 * "text2" the app's. The host sets {@link #dismissCallback} before show; the OK button runs it.
 */
public final class MigrateSuccessDialog extends DialogFragment {
    public View.OnClickListener dismissCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.migrate_success_message, args.getString("text1"), args.getString("text2")))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(dismissCallback));
        return dialog;
    }
}
