package com.priretec.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.priretec.chat.module.register.RegisterGenderActivity;
import com.priretec.chat.module.splash.MiSplashActivity;

import java.util.function.Supplier;

import backend.BackendServer;
import login.LoginDialogs;
import prefs.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class VisitorSignInTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Runs the main looper until the backend's answer has come back and {@code next} gives a value. */
    public static <T> T await(Supplier<T> next) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = next.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Opens the sign-in chooser from the launcher, as the app does with no session; registered
     * says whether this device went through registration before.
     */
    public static MiLoginActivity startSignInChooser(boolean registered) {
        UserSession.getInstance().clearSession();
        PreferenceStore.getInstance().putBoolean("has_show_register_age", registered);
        PreferenceStore.getInstance().putBoolean("has_show_guide_filter_page", registered);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priretec.chat");
        Activity splash = Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MiLoginActivity.class, next).setup().get();
    }

    /** J02: a new visitor signs in from the chooser; the backend keeps the account, registration opens. */
    @Test
    public void visitorSignInOpensRegistration() throws Exception {
        MiLoginActivity login = startSignInChooser(false);
        login.binding.controls.performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(RegisterGenderActivity.class.getName(), next.getComponent().getClassName());
        String jid = UserSession.getCurrentJid();
        assertNotNull(BackendServer.get().findAccount(jid));
        assertEquals(String.valueOf(LoginDialogs.CHANNEL_VISITOR), BackendServer.get().findAccount(jid).loginChannel);
    }
}
