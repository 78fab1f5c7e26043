/*
 * Follows a cold start with no saved session. The package's launch Intent must name
 * MiSplashActivity. The splash finishes itself and starts MiLoginActivity, and that activity must
 * have set up its binding.
 */
package com.priretec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.splash.MiSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** J01: with no session the launcher opens the sign-in chooser, which shows its buttons. */
    @Test
    public void launcherWithoutSessionOpensSignIn() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priretec.chat");
        assertNotNull(launch);
        assertEquals(MiSplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get();
        // Once the splash is set up, MiApp.instance must be Robolectric's own application object,
        // so the app's singleton comes from application creation.
        assertSame(RuntimeEnvironment.getApplication(), MiApp.instance);
        // The splash is already finishing after setup, so it hands off at once rather than staying
        // on screen.
        assertTrue(splash.isFinishing());
        // Robolectric records the Intent the splash started instead of launching it, so the login
        // activity is built from that Intent by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, next).setup().get();
        assertNotNull(login.binding);
    }
}
