package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the event sinks (ThinkingData, AppsFlyer, Facebook App Events). EventReporter reaches a
 * sink through logEvent, trackReportNormal and logPurchase; each sink overrides the track* methods
 * it supports.
 */
public abstract class AdvertisingTask {

    public final Context context;

    public AdvertisingTask(Context context) {
        this.context = context;
    }

    public abstract void trackEvent(String event);

    public abstract void trackEventWithParams(String event, Map<String, Object> map);

    public void trackPurchase(double price, String currency, Map<String, Object> map) {
    }

    public void setUserProperties(Map<String, Object> map) {
    }

    public final void logEvent(String event) {
        trackEvent(event);
    }

    public final void trackReportNormal(String event, Map<String, Object> params) {
        trackEventWithParams(event, params);
    }

    public final void logPurchase(double price, String currency, Map<String, Object> params) {
        trackPurchase(price, currency, params);
    }

    /**
     * A copy of the params without null keys or values; a null map gives an empty one.
     */
    public static Map<String, Object> sanitize(Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * Numbers and booleans keep their type; every other value is put as its text.
     */
    public static Bundle toBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        return bundle;
    }
}
