/*
 * Checks that home reacts to a frozen account. It signs in a visitor, marks that backend account
 * frozen for one hour with a reason, and opens home. It then polls the activities home starts
 * until one targets HomeActivity itself. A new HomeActivity is built from that intent, and the
 * test checks the block dialog held by IncomingDialogManager: it is shown, titled, carries the
 * backend's reason, and runs a countdown from just under an hour.
 */
package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import session.UserSession;

/**
 * J64: when the backend's main info says the account is frozen, home relaunches itself and shows
 * the block notice with the backend's reason and the time left.
 */
@RunWith(RobolectricTestRunner.class)
public class FrozenAccountTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // BeforeClass runs once per class, so every test here shares one backend listening on port
        // 18080.
        BackendServer.start(18080);
    }

    @Test
    public void homeShowsTheBlockNoticeOfAFrozenAccount() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        // 3,600,000 ms is one hour ahead, so once the notice shows, slightly less than an hour is
        // left and the countdown reads 00:59:ss.
        account.frozenUntil = System.currentTimeMillis() + 3_600_000L;
        account.frozenReason = "Nudity in video calls";
        HomeActivity home = HomeTabsTest.openHome();

        Intent relaunch = null;
        // Polls up to 200 rounds, each idling home one step and sleeping 20 ms. It stops as soon
        // as the relaunch is found.
        for (int i = 0; i < 200 && relaunch == null; i++) {
            HomeTabsTest.idle(1);
            // Drains every intent queued so far; intents for other activities are consumed and
            // skipped.
            for (Intent next; relaunch == null && (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    relaunch = next;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(relaunch);
        // By the time the relaunch is seen, the session already reports the account frozen.
        assertTrue(UserSession.isAccountFrozen());
        // The notice is checked on the activity built from the relaunch intent, not on the first
        // home.
        Robolectric.buildActivity(HomeActivity.class, relaunch).setup();

        BlockDialog notice = IncomingDialogManager.getInstance().blockDialog;
        assertNotNull(notice);
        assertTrue(notice.dialog.isShowing());
        assertEquals("Account frozen", notice.binding.titleText.getText().toString());
        assertEquals("Nudity in video calls", notice.binding.contentText.getText().toString());
        // the countdown ticks each second
        for (int i = 0; i < 100 && notice.binding.countDownText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(View.VISIBLE, notice.binding.countDownText.getVisibility());
        // One hour minus the elapsed seconds gives 00:59:ss; this fails if reaching here took more
        // than a minute.
        assertTrue(notice.binding.countDownText.getText().toString().contains("00:59:"));
    }
}
