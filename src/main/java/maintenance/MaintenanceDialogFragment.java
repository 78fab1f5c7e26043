package maintenance;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.module.api.ApiProvider;

import app.ime.TaskDispatcher;
import io.reactivex.disposables.Disposable;
import rxutil.RxUtils;

/**
 * The server is under maintenance: shows the title and description the server sent and cannot be
 * dismissed. "Retry" asks for the status again; once maintenance is over (status 0) the hosting
 * activity closes.
 */
public class MaintenanceDialogFragment extends DialogFragment {

    public static final int DEFAULT_STATUS = 0;

    public Disposable statusRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaintenanceStatus status = MaintenanceStatus.getInstance();
        synchronized (status) {
            status.dialogShowing.set(true);
        }
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args != null ? args.getString("title") : null)
                .setMessage(args != null ? args.getString("desc") : null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                // The button keeps the dialog open and only rechecks the status.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> checkStatus());
            }
        });
        return dialog;
    }

    /** The answer goes to TaskDispatcher kind 15, which finishes the activity on status 0. */
    public void checkStatus() {
        RxUtils.dispose(statusRequest);
        statusRequest = RxUtils.subscribe(ApiProvider.requestMaintenanceStatus(), new TaskDispatcher(this, 15));
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(statusRequest);
        super.onDestroy();
    }
}
