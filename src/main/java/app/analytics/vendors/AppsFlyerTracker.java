package app.analytics.vendors;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.priretec.chat.MiApp;
import com.priretec.chat.utility.DensityUtils;

import app.analytics.AdvertisingTask;

import strings.StringResources;

import java.util.Map;

public final class AppsFlyerTracker extends AdvertisingTask {

    public final static String appsFlyerKey;

    static {
        // StringResources must be initialised before the key is read. The static block makes sure
        // of this before any constructor runs.
        StringResources.init();
        appsFlyerKey = StringResources.getString(2131886202);
    }

    public static AppsFlyerTracker instance;

    public final AppsFlyerLib sdk;

    /**
     * Synchronized, so concurrent callers create at most one tracker. The tracker is always built
     * from MiApp.instance.
     */
    public synchronized static void ensureInstance() {
        if(instance == null) {
            instance = new AppsFlyerTracker(MiApp.instance);
        }
    }

    public AppsFlyerTracker(MiApp context)  {
        super(context);
        // The Android ID is used both as the device data and as the customer user ID.
        String androidId = DensityUtils.getAndroidId(context);
        sdk = AppsFlyerLib.getInstance();
        sdk.init(appsFlyerKey, null, MiApp.instance);
        sdk.setAndroidIdData(androidId);
        sdk.setCustomerUserId(androidId);
        sdk.start(MiApp.instance);
        // Logging flags are set after tracking has started, so any output from init or
        // start is not affected by them.
        AppsFlyerProperties.getInstance().set("shouldLog", false);
        AppsFlyerProperties.getInstance().set("disableLogs", true);
        sdk.logEvent(MiApp.instance, null, null);
    }

    @Override
    public void trackEvent(String event) {
        sdk.logEvent(MiApp.instance, event, null);
    }

    @Override
    public void trackEventWithParams(String event, Map<String, Object> map) {

    }
}
