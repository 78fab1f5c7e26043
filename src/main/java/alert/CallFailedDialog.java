package alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that a call could not be placed: a title and a message with one OK button. The
 * call screens create it from the application context while they close; with no activity window
 * at hand the message shows as a toast instead.
 */
public final class CallFailedDialog {
    public final Context context;
    public final String title;
    public final String message;

    private CallFailedDialog(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public static CallFailedDialog create(Context context, String title, String message) {
        return new CallFailedDialog(context, title, message);
    }

    public void show() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
