package tracking;

import android.content.Context;

import app.analytics.AdvertisingTask;
import app.analytics.EventReporter;
import app.analytics.vendors.AppsFlyerTracker;
import app.analytics.vendors.FacebookTracker;

/** Conversion steps (for example "checkout") reported to every analytics and advertising tracker. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(Context context, String event) {
        for (AdvertisingTask task : new AdvertisingTask[]{EventReporter.getInstance(), AppsFlyerTracker.instance, FacebookTracker.instance}) {
            // A tracker that has not started yet is skipped.
            if (task != null) {
                task.logEvent(event);
            }
        }
    }
}
