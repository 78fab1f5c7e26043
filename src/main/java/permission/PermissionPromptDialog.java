package permission;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.priretec.chat.R;

import app.videocall.BaseDialogFragment;

/**
 * Shown once before the match asks for the camera and microphone: it says what they are for.
 * Closing it runs the dismiss listener, which asks for them.
 */
public final class PermissionPromptDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.permission_prompt_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
