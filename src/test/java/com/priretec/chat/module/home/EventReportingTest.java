package com.priretec.chat.module.home;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.EventReporter;
import backend.BackendServer;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * J67: once the backend's event control has arrived, the events the app logs (here home's
 * "user_initiative_active" when the user comes back through the launcher) reach the BI SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReportingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void homeStartReachesTheBiSdk() throws InterruptedException {
        HomeTabsTest.startHomeSignedIn();
        Thread.sleep(1000);
        HomeTabsTest.idle(2);
        ThinkingAnalyticsSDK sdk = EventReporter.getInstance().thinkingSdk;
        sdk.events.clear();
        HomeTabsTest.openHome();
        HomeTabsTest.idle(1);
        boolean sent = false;
        for (ThinkingAnalyticsSDK.Event event : sdk.events) {
            sent |= event.name.equals("user_initiative_active");
        }
        assertTrue(sent);
    }
}
