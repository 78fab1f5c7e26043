/*
 * Tests the full maintenance dialog screen against the local backend in two ways. The first test
 * starts the screen directly with a title and text, and finds its dialog fragment by class name.
 * It checks that the shared MaintenanceStatus flag is up and presses retry. The backend is not in
 * maintenance, so the screen must finish, and the flag must drop once the activity is destroyed.
 * The second test sets a maintenance record on the backend, opens home signed in, and waits for
 * home to start the dialog screen with that record's description. It resets the backend and
 * MaintenanceStatus in a finally block so the state does not carry over.
 */
package com.priretec.chat.module.maintanance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.login.VisitorSignInTest;
import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenanceStatus;

/** J18: the full maintenance dialog keeps the app closed until the server says maintenance is over. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDialogTest {

    /**
     * Runs once per class, because both retry and home's maintenance query need the backend
     * running.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void retryClosesTheDialogOnceTheServerIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // show only records the activity start on the application. The screen is built from that
        // intent below.
        MaintenanceDialogActivity.show("Server maintenance", "Back at 04:00");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenanceDialogActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MaintenanceDialogActivity> controller =
                Robolectric.buildActivity(MaintenanceDialogActivity.class, started).setup();
        DialogFragment fragment = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(MaintenanceDialogFragment.class.getName());
        assertNotNull(fragment);
        // dialogShowing is process-wide state in MaintenanceStatus, and it is expected to be up
        // while this screen exists.
        assertTrue(MaintenanceStatus.getInstance().dialogShowing.get());
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());

        // Retry asks the backend, which is not in maintenance: the screen closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry waits on the backend off the main thread. The loop idles the looper and sleeps 25
        // ms, up to 200 times (about five seconds), until the activity finishes.
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(controller.get().isFinishing());
        // The flag check comes after destroy, which is the step expected to lower it; finishing
        // alone is not what is checked.
        controller.destroy();
        assertFalse(MaintenanceStatus.getInstance().dialogShowing.get());
    }

    /** J18: home asks the backend for its maintenance record and opens the dialog it sets, with its text. */
    @Test
    public void homeOpensTheMaintenanceTheBackendSets() throws Exception {
        BackendServer server = BackendServer.get();
        // The record is set on the backend before home starts, so home's query already finds it.
        server.maintenanceStatus = 2;
        server.maintenanceTitle = "Server maintenance";
        server.maintenanceDescription = "Back at 04:00";
        try {
            HomeTabsTest.startHomeSignedIn();
            Application app = RuntimeEnvironment.getApplication();
            Intent started = VisitorSignInTest.await(() -> {
                // Home may start other activities as well. Each recorded start is drained, and
                // only the maintenance screen's intent is returned. Returning null makes await
                // keep polling.
                for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                    if (MaintenanceDialogActivity.class.getName().equals(i.getComponent().getClassName())) {
                        return i;
                    }
                }
                return null;
            });
            assertEquals("Back at 04:00", started.getStringExtra("desc"));
        } finally {
            // Restores the backend's status and the shared MaintenanceStatus even when an
            // assertion fails, so later tests in the same process find no maintenance.
            server.maintenanceStatus = 0;
            MaintenanceStatus.getInstance().reset();
        }
    }
}
