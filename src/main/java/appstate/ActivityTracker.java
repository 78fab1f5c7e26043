package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Tells its listeners when the app comes to the front (the first activity starts) and when it
 * goes to the back (the last started activity stops). The application registers it for the
 * activity lifecycle.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final HashSet<Listener> listeners = new HashSet<>();

    public int startedCount;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onActive();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // An unmatched stop never takes the count below 0.
        if (startedCount > 0) {
            startedCount--;
            if (startedCount == 0) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onInactive();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface Listener {
        void onActive();

        void onInactive();
    }
}
