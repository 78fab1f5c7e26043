// Stands in for AppsFlyer's AppsFlyerProperties (the AppsFlyer SDK is replaced here): the SDK's
// settings, kept in memory. Only the members the app calls.
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerProperties {

    private static final AppsFlyerProperties instance = new AppsFlyerProperties();

    public final Map<String, Object> values = new HashMap<>();

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public synchronized void set(String key, boolean value) {
        values.put(key, value);
    }
}
