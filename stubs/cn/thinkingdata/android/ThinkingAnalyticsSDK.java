// Stands in for ThinkingData's ThinkingAnalyticsSDK (the SDK is not served). It keeps the tracked
// events, the user properties and the super properties in memory, where a test can read them, and
// posts each event as JSON to the config's server URL, as the SDK does. Only the members the app calls.
package cn.thinkingdata.android;

import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Instances are kept per app id, and each track call merges the super properties and then the
 * event properties (event keys win), stamps the time in the config's time zone, keeps the event in
 * memory and, when a server URL is set, hands a JSON body to one daemon thread that posts it and
 * drops failures. Unlike the ThinkingData SDK, which stores events locally and uploads them in
 * batches under the chosen network type, this stub posts each event on its own and never reads
 * networkType.
 */
public class ThinkingAnalyticsSDK {

    public enum ThinkingdataNetworkType {
        NETWORKTYPE_DEFAULT
    }

    public enum AutoTrackEventType {
        APP_INSTALL
    }

    /** One tracked event: its name, properties (super properties first) and time. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final String distinctId;
        public final String accountId;
        public final String time;

        Event(String name, JSONObject properties, String distinctId, String accountId, String time) {
            this.name = name;
            this.properties = properties;
            this.distinctId = distinctId;
            this.accountId = accountId;
            this.time = time;
        }
    }

    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    /** Sends the events in the order they were tracked. */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "thinkingdata-sender");
        thread.setDaemon(true);
        return thread;
    });

    public final TDConfig config;
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final JSONObject userProperties = new JSONObject();
    public final JSONObject superProperties = new JSONObject();
    public final List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
    public ThinkingdataNetworkType networkType = ThinkingdataNetworkType.NETWORKTYPE_DEFAULT;
    public String distinctId;
    public String accountId;
    private final String deviceId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        String androidId = Settings.Secure.getString(config.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.deviceId = androidId != null ? androidId : UUID.randomUUID().toString();
        this.distinctId = deviceId;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK instance = instances.get(config.appId);
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
            instances.put(config.appId, instance);
        }
        return instance;
    }

    public void setNetworkType(ThinkingdataNetworkType type) {
        networkType = type;
    }

    public void identify(String identity) {
        distinctId = identity;
    }

    public void login(String loginId) {
        accountId = loginId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties, true);
    }

    /** Keys already set are kept. */
    public synchronized void user_setOnce(JSONObject properties) {
        copy(properties, userProperties, false);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    /** APP_INSTALL is tracked once, the first time it is enabled. */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) {
            if (!autoTrackEventTypes.contains(type)) {
                autoTrackEventTypes.add(type);
                if (type == AutoTrackEventType.APP_INSTALL) {
                    // The enabled types live only in this object, so every new process tracks
                    // ta_app_install again, whereas the SDK sends the install event only on the
                    // app's first launch after install.
                    track("ta_app_install", new JSONObject());
                }
            }
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        copy(superProperties, all, true);
        copy(properties, all, true);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(config.defaultTimeZone);
        Event event = new Event(eventName, all, distinctId, accountId, format.format(new Date()));
        events.add(event);
        if (config.serverUrl != null) {
            JSONObject body = new JSONObject();
            try {
                body.put("#type", "track").put("#event_name", eventName).put("#time", event.time)
                        .put("#distinct_id", distinctId).put("#account_id", accountId).put("#app_id", config.appId)
                        .put("properties", all);
            } catch (JSONException ignore) {
            }
            String url = config.serverUrl;
            sender.execute(() -> post(url, body.toString()));
        }
    }

    /** A failed send is dropped. */
    private static void post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception ignore) {
        }
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignore) {
                }
            }
        }
    }
}
