package androidx.activity.result;

import androidx.collection.ArrayMap;

import app.analytics.EventReporter;

/** Code that the shrinker outlined from several of the app's classes. */
public final class c_2 {
    private c_2() {
    }

    /** Sends an event with the base params and one more pair. */
    public static void m(String key, Object value, String eventName) {
        ArrayMap params = EventReporter.buildBaseParams();
        params.put(key, value);
        EventReporter.sendEvent(eventName, params);
    }

    public static String e(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b) {
        return a + b;
    }
}
