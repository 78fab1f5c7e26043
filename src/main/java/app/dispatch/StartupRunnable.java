/*
 * Runs one of two startup actions selected by kind: kind 0 hands an SdkInitTask of kind 2 to
 * FacebookSdk.d() while holding the SdkInitState class lock, and any other kind clears the user
 * session listener.
 */
package app.dispatch;

import com.facebook.FacebookSdk;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

import session.UserSession;
import sdkjobs.SdkInitTask;
import sdkstate.SdkInitState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupRunnable implements Runnable {
    public final int kind;

    public StartupRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicBoolean started = SdkInitState.started;
                // The class lock serialises this hand-off with other code synchronising on
                // SdkInitState.
                synchronized (SdkInitState.class) {
                    FacebookSdk.d().execute(new SdkInitTask(2));
                }
                return;
            default:
                int defaultCode = FaChatMatchFragment.DEFAULT_CODE;
                // Passing null detaches whatever listener the session held.
                UserSession.getInstance().setListener(null);
                return;
        }
    }
}
