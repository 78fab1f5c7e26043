package com.priretec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.priretec.chat.module.splash.MiSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsSplashOnTheApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priretec.chat");
        assertNotNull(launch);
        assertEquals(MiSplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get();
        assertSame(RuntimeEnvironment.getApplication(), MiApp.instance);
        assertNotNull(splash.findViewById(R.id.tv_app_name));
    }
}
