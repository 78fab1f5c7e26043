// Stands in for ThinkingData's TDConfig (the ThinkingData SDK is not served): the app id, the
// server URL the events are meant for, and the time zone events are stamped in. Only the members
// the app calls.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TDConfig {
    private static final Map<String, TDConfig> instances = new HashMap<>();

    public final Context context;
    public final String appId;
    public final String serverUrl;
    public TimeZone defaultTimeZone = TimeZone.getDefault();

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    /** One config per app id; a later call with the same id returns the first one. */
    public static synchronized TDConfig getInstance(Context context, String appId, String serverUrl) {
        TDConfig config = instances.get(appId);
        if (config == null) {
            config = new TDConfig(context, appId, serverUrl);
            instances.put(appId, config);
        }
        return config;
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        defaultTimeZone = timeZone;
    }
}
