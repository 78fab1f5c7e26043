/*
 * Reads the title and description from the "title" and "desc" arguments. onCreate raises
 * MaintenanceStatus.prepareDialogShowing; dismissing does not lower it, only
 * MaintenanceStatus.reset does.
 */
package maintenance;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Announces an upcoming maintenance with the server's title and description. Closing it closes
 * the hosting activity.
 */
public class MaintenancePrepareDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaintenanceStatus status = MaintenanceStatus.getInstance();
        // Locks the singleton, the same monitor that the synchronized reset holds, so this set
        // cannot interleave with a reset.
        synchronized (status) {
            status.prepareDialogShowing.set(true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A null button listener lets OK simply dismiss the dialog, which then runs onDismiss.
        return new AlertDialog.Builder(requireContext())
                .setTitle(args != null ? args.getString("title") : null)
                .setMessage(args != null ? args.getString("desc") : null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity is null once the fragment is detached, leaving nothing to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
