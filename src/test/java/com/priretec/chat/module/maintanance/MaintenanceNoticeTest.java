/*
 * Tests the maintenance notice screen, which show starts from the application context. The first
 * show must start the notice activity, and its dialog fragment, found by class name, must carry
 * the description in its arguments. While that screen exists, the prepareDialogShowing flag in
 * MaintenanceStatus stays set and a second show starts nothing. Destroying the activity clears the
 * flag, after which show starts the screen again.
 */
package com.priretec.chat.module.maintanance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import maintenance.MaintenancePrepareDialogFragment;
import maintenance.MaintenanceStatus;

import static org.robolectric.Shadows.shadowOf;

/** J18: the maintenance notice that the app starts from anywhere with the server's title and text. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceNoticeTest {

    @Test
    public void noticeShowsTheServersTextOnceAndAgainAfterItCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // show only records the start on the application. Nothing runs until the test builds the
        // activity from the recorded intent.
        MaintenancePrepareDialogActivity.show("Maintenance at 02:00", "About one hour");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenancePrepareDialogActivity.class.getName(), started.getComponent().getClassName());

        // Building and setting up the activity is what adds the dialog fragment that is looked up
        // next.
        ActivityController<MaintenancePrepareDialogActivity> controller =
                Robolectric.buildActivity(MaintenancePrepareDialogActivity.class, started).setup();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(MaintenancePrepareDialogFragment.class.getName());
        assertNotNull(dialog);
        // The description reaches the fragment through its arguments under the key "desc".
        assertEquals("About one hour", dialog.requireArguments().getString("desc"));

        // While the notice is up, another show starts nothing; once it is gone, the next one does.
        assertTrue(MaintenanceStatus.getInstance().prepareDialogShowing.get());
        MaintenancePrepareDialogActivity.show("again", "again");
        // No recorded start means the second call was turned away while the flag was set.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Destroying the screen clears the flag, which lets the third show start the activity
        // again.
        controller.destroy();
        assertFalse(MaintenanceStatus.getInstance().prepareDialogShowing.get());
        MaintenancePrepareDialogActivity.show("again", "again");
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
