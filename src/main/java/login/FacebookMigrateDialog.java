package login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.priretec.chat.R;

/**
 * Asks a user moving from the old app to sign in with Facebook again, showing the old account's
 * avatar and name (arguments "avatar" and "name"). The host sets confirmListener and
 * cancelListener before show; each closes the dialog itself.
 */
public final class FacebookMigrateDialog extends DialogFragment {
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_facebook_migrate, null);
        ImageView avatar = view.findViewById(R.id.avatarImage);
        TextView name = view.findViewById(R.id.nameText);
        Glide.with(avatar).load(requireArguments().getString("avatar")).into(avatar);
        name.setText(requireArguments().getString("name"));
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_facebook_migrate_title)
                .setView(view)
                .setPositiveButton(R.string.login_continue_facebook, null)
                .setNegativeButton(R.string.login_cancel, null)
                .create();
        setCancelable(false);
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(confirmListener);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
        });
        return dialog;
    }
}
