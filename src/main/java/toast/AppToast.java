/*
 * Wraps Toast.makeText and only creates the toast, so callers must call show() themselves.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user, as Android toasts. */
public final class AppToast {
    private AppToast() {
    }

    /**
     * The duration comes first here and is moved to last for the platform call.
     */
    public static Toast makeText(int duration, Context context, CharSequence text) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
