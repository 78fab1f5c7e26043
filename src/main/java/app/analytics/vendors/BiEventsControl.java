/*
 * Holds the BI event switch and allow-list, both read from the events_control preferences when the
 * object is constructed.
 */
package app.analytics.vendors;

import android.content.Context;

import com.priretec.chat.MiApp;

import java.util.Set;

public final class BiEventsControl {
    /**
     * null when no allow-list is stored, which AnalyticsTracker treats as allowing every event.
     */
    public volatile Set<String> biEvents;
    public volatile boolean biEnabled;
    public final ContextHolder contextHolder;

    public BiEventsControl(MiApp application) {
        contextHolder = new ContextHolder(application.getApplicationContext());
        biEvents = contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE).getStringSet("bi_accept_events", null);
        // BI events are enabled unless false has been stored.
        biEnabled = contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE).getBoolean("enable_bi_events", true);
    }

    public final class ContextHolder {
        public final Context context;
        public ContextHolder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
