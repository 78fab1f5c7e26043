package com.priretec.chat.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import com.priretec.chat.module.home.HomeTabsTest;
import configmodel.ConfigResult;
import prefs.PreferenceStore;

/**
 * J68: at its first backend call the app asks its config sources in turn; Firebase holds nothing here, so the
 * backend's CDN config (S3) is taken and kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void theCdnConfigIsKept() throws Exception {
        HomeTabsTest.startHomeSignedIn();
        String json = null;
        for (int i = 0; i < 50 && TextUtils.isEmpty(json); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            json = PreferenceStore.getInstance().getString("api_remote_config");
        }
        assertNotNull(json);
        ConfigResult config = new Gson().fromJson(json, ConfigResult.class);
        assertEquals("S3", config.source);
        assertEquals(BackendServer.get().getBaseUrl() + "/cc/get_apis", config.ccUrl);
    }
}
