package com.priretec.chat.module.home;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.EventReporter;
import backend.BackendServer;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.priretec.chat.MiApp;
import tracking.EventTracker;

/**
 * J67: once the backend's event control has arrived, the events the app logs (here home's
 * "user_initiative_active" when the user comes back through the launcher) reach the BI sink.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReportingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * From the app's start, home's "user_initiative_active" and a conversion step
     * ("checkout", through EventTracker) reach the backend's BI sink, and the conversion step
     * reaches AppsFlyer's and Facebook's SDKs as well.
     */
    @Test
    public void trackedEventsReachTheBiSinkAndEachVendor() throws InterruptedException {
        HomeTabsTest.startHomeSignedIn();
        Thread.sleep(1000);
        HomeTabsTest.idle(2);
        HomeTabsTest.openHome();
        EventTracker.track(MiApp.instance, "checkout");
        HomeTabsTest.idle(1);
        BackendServer server = BackendServer.get();
        boolean active = false;
        boolean checkout = false;
        for (int i = 0; i < 50 && !(active && checkout); i++) {
            Thread.sleep(100);
            synchronized (server) {
                for (String event : server.biEvents) {
                    active |= event.contains("\"#event_name\":\"user_initiative_active\"");
                    checkout |= event.contains("\"#event_name\":\"checkout\"");
                }
            }
        }
        assertTrue(active && checkout);
        boolean thinking = false;
        for (ThinkingAnalyticsSDK.Event event : EventReporter.getInstance().thinkingSdk.events) {
            thinking |= event.name.equals("checkout");
        }
        boolean appsFlyer = false;
        for (AppsFlyerLib.LoggedEvent event : AppsFlyerLib.loggedEvents) {
            appsFlyer |= "checkout".equals(event.name);
        }
        boolean facebook = false;
        for (AppEventsLogger.LoggedEvent event : AppEventsLogger.loggedEvents) {
            facebook |= event.name.equals("checkout");
        }
        assertTrue(thinking && appsFlyer && facebook);
    }
}
