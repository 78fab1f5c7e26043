package androidx.appcompat.widget;

import androidx.collection.ArrayMap;

import app.analytics.EventReporter;

/** Code that the shrinker outlined from several of the app's classes: event params and strings. */
public final class x0_2 {
    private x0_2() {
    }

    /** The base event params with two more pairs. */
    public static ArrayMap<String, Object> f(String key1, Object value1, String key2, Object value2) {
        ArrayMap params = EventReporter.buildBaseParams();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    public static String c(String a, String b) {
        return a + b;
    }

    public static String d(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
