// Stands in for AppsFlyer's AppsFlyerLib (the real SDK sends to AppsFlyer's servers, which this
// build must not reach). It sends nothing: it keeps the key, the ids and each logged event in
// memory, where a test can read them. Only the members the app calls.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    /** One logged event: its name and values. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public volatile String devKey;
    public volatile String androidId;
    public volatile String customerUserId;
    public volatile boolean started;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** The conversion listener (AppsFlyerConversionListener in the SDK) is not kept; the app passes null. */
    public AppsFlyerLib init(String devKey, Object conversionDataListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void start(Context context) {
        started = true;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new LoggedEvent(eventName, eventValues));
    }
}
