/*
 * Checks sign-in by migrate code. An account asks the backend for a migrate code, the session is
 * dropped, and the launcher is started with a migrateJson extra that carries that code. The splash
 * screen must hand over to the login screen, and the positive button of that screen's retry dialog
 * sends the code. The test then awaits home and checks the passed name, the signed-in jid and the
 * backend's cleared code. Finally it checks that home shows its migrate-success dialog.
 */
package com.priretec.chat.module.login;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.splash.MiSplashActivity;

import org.json.JSONObject;

import backend.BackendServer;
import login.RetryDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MigrateLoginTest {

    /**
     * Runs once before this class's test so the migrate and sign-in requests reach a running
     * backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J04: the old app hands its account's migrate code to the launcher ("migrateJson"); the
     * migration login sends it from the retry dialog, the old account is signed in and home opens
     * with its name.
     */
    @Test
    public void migrateJsonSignsTheOldAccountIn() throws Exception {
        // requestMigrate takes no account argument, and the code is read back from this account
        // afterwards, so this account has to be the one signed in when it is called.
        BackendServer.Account old = HomeTabsTest.signInVisitor();
        ApiProvider.requestMigrate().blockingFirst();
        String code = BackendServer.get().findAccount(old.jid).migrateCode;
        assertNotNull(code);
        // Clearing the session makes the launch below run as a start with no signed-in user.
        UserSession.getInstance().clearSession();

        // The extra is a JSON string holding a channel value, the code and a display name. The
        // name is expected back as an extra on home's intent.
        JSONObject json = new JSONObject().put("channel", 4).put("migrateCode", code).put("userName", "Old name");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priretec.chat").putExtra("migrateJson", json.toString());
        // setup() runs the splash lifecycle. Robolectric records the activity that splash starts
        // instead of running it, and the test builds that activity by hand next.
        Activity splash = Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, next).setup().get();
        // Drains the main looper so the retry dialog that the login screen posts is present before
        // it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RetryDialog retry = (RetryDialog) login.getSupportFragmentManager().findFragmentByTag("RetryDialog");
        ((AlertDialog) retry.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The migrate request answers asynchronously, so await polls until home's intent is
        // recorded.
        Intent home = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Old name", home.getStringExtra("userName"));
        assertEquals(old.jid, UserSession.getCurrentJid());
        // A null code afterwards shows the backend cleared the code once it was used.
        assertNull(BackendServer.get().findAccount(old.jid).migrateCode);
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Lets home's posted work run so the success dialog has been added before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(opened.getSupportFragmentManager().findFragmentByTag("MigrateSuccessDialog"));
    }
}
