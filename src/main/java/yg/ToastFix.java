package yg;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 (API 25) throws WindowManager.BadTokenException when a toast is shown after its
 * window token went away (the app was slow to show it). apply wraps the toast's internal handler
 * so that exception is dropped; on other versions the toast is left as it is.
 */
public final class ToastFix {

    private ToastFix() {
    }

    public static void apply(Toast toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(handler));
        } catch (Exception e) {
            // The internals differ on this device: the toast is shown unwrapped.
            e.printStackTrace();
        }
    }

    /** Passes every message to the toast's own handler, dropping a BadTokenException. */
    private static final class SafeHandler extends Handler {
        private final Handler target;

        SafeHandler(Handler target) {
            super(target.getLooper());
            this.target = target;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                target.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }
}
