/*
 * When run, shows the EncodeContext behind an ActivityCallback with 1 as second argument;
 * ActivityCallback.onFinish posts it to the UI thread.
 */
package app.banner;

import android.app.Activity;

public final class DelayedShowRunnable implements Runnable {
    public final ActivityCallback owner;
    public final Activity activity;

    public DelayedShowRunnable(ActivityCallback activityCallback, Activity activity) {
        this.owner = activityCallback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.owner.owner.show(this.activity, 1);
    }
}
