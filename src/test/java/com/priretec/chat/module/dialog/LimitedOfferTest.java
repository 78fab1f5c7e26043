/*
 * Checks that home opens the limited-time offer page by itself while the backend runs a
 * first-recharge offer. It finds that page among the intents home starts and builds it from that
 * intent. It then checks the offer's product and the countdown's minute and second fields, and
 * taps buy. After a failure toast appears, the page must still be open, the offer unfinished, and
 * coins, gems and the paid flag unchanged on both the app and the backend.
 */
package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.util.BillingManager;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import account.CoinWallet;
import backend.BackendServer;

/**
 * J51: while the backend runs the first-recharge offer, home opens the limited-time offer page by
 * itself; the page shows the offer and its countdown, and buying it goes to Play Billing, whose
 * stand-in answers unpaid: the page says the purchase failed, no coins, the offer stays on.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedOfferTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class; the backend listens on port 18080.
        BackendServer.start(18080);
    }

    @Test
    public void homeOpensTheOfferAndBuyingItStaysUnpaid() throws Exception {
        // 600,000 ms is ten minutes. It is set before sign-in so the main info that home loads
        // already reports the offer running.
        BackendServer.get().firstRechargeEndsAt = System.currentTimeMillis() + 600_000L;
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        HomeActivity home = HomeTabsTest.openHome();

        Intent offer = null;
        for (int i = 0; i < 200 && offer == null; i++) {
            HomeTabsTest.idle(1);
            // Drains every queued started intent, keeping only the offer page's.
            for (Intent next; offer == null && (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (MiCountDownActivity.class.getName().equals(next.getComponent().getClassName())) {
                    offer = next;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(offer);
        // The "auto" extra being true marks the page as opened by home itself rather than by a
        // tap.
        assertTrue(offer.getBooleanExtra("auto", false));

        MiCountDownActivity page = Robolectric.buildActivity(MiCountDownActivity.class, offer).setup().get();
        // Two idle steps let the page load its product and start the countdown before its fields
        // are read.
        HomeTabsTest.idle(2);
        assertEquals("first_recharge", page.selectedSku.getProductId());
        assertEquals(View.VISIBLE, page.binding.name.getVisibility());
        // the countdown shows minutes and seconds left, from under ten minutes
        assertEquals("09", page.binding.day.getText().toString());
        assertEquals(2, page.binding.month.getText().length());

        // Coins in the app and gems on the backend are snapshotted so the failed purchase can be
        // shown to change neither.
        long coins = CoinWallet.getInstance().getCoins();
        long gems = BackendServer.get().findAccount(account.jid).gems;
        page.binding.cover.performClick();
        // Runs the main looper up to 200 times, 25 ms apart, until any toast appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(page.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        // A failed purchase leaves the page open and the billing manager's offer unfinished.
        assertFalse(page.isFinishing());
        assertFalse(BillingManager.getInstance().offerFinished);
        assertEquals(coins, CoinWallet.getInstance().getCoins());
        assertEquals(gems, BackendServer.get().findAccount(account.jid).gems);
        // The backend never marks the account paid.
        assertFalse(BackendServer.get().findAccount(account.jid).paid);
    }
}
