/*
 * Tests the coin store opened from the My tab. Each test signs in a visitor with its own openId,
 * builds HomeActivity and waits until UserSession has main info. It then taps the tab's status
 * bar, which adds CoinStoreFragment. The first test checks the listed packs, and that an unpaid
 * purchase leaves both balances alone and the store open. The second turns on
 * BillingClient.setPaid and checks that one purchase grants 100 coins once, even after the store's
 * restore verifies it a second time. waitFor runs the main looper while it polls, because results
 * arrive only later.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;

import account.CoinWallet;
import app.lib.main.module.auth.store.AuthStore;
import app.binding.BindingViewHolder;
import app.databinding.SyneNiaBinding;
import backend.BackendServer;
import login.LoginDialogs;
import session.UserSession;

/**
 * J49: the coin button of the My tab opens the coin store with the backend's coin packs, their
 * coins and Play's prices; buying
 * one through Play is answered unpaid by the billing stand-in, so the store says so and no coins
 * are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinStoreTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void listsTheCoinPacksAndAPlayPurchaseStaysUnpaid() throws Exception {
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", "coin-store-device");
        // The userInfo from a blocking login request is handed to LoginDialogs.signIn, so the
        // session exists before the home screen is built.
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> UserSession.getInstance().mainInfo != null);
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        mine.binding.statusBar.performClick();
        // Idling runs the fragment transaction the click queued, so the store can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();

        CoinStoreFragment store = (CoinStoreFragment) mine.getParentFragmentManager()
                .findFragmentByTag("CoinStoreFragment");
        assertNotNull(store);
        // A placeholder, the three coin packs, a placeholder.
        assertEquals(5, store.adapter.getItemCount());
        // Index 1 skips the leading placeholder, so this is the first real pack.
        SkuItemWrapper first = (SkuItemWrapper) store.adapter.getItems().get(1);
        assertEquals("coins_100", first.skuItem.getProductId());
        // each pack shows, as the store opens, its coins and the price Play gives for it
        waitFor(() -> store.binding.skuList.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is the second pack, which shows 500 coins at $4.99.
        SyneNiaBinding row = ((BindingViewHolder<SyneNiaBinding>) store.binding.skuList.findViewHolderForAdapterPosition(2)).binding;
        assertEquals("500", row.countText.getText().toString());
        assertEquals("$4.99", row.priceText.getText().toString());

        // Both balances are read before the purchase, so the checks after it show that nothing was
        // granted.
        long coins = CoinWallet.getInstance().getCoins();
        long gems = BackendServer.get().findAccount(UserSession.getCurrentJid()).gems;
        store.onItemClick(first);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.coin_charge_failure), ShadowToast.getTextOfLatestToast());
        // After the failure the store stays open.
        assertTrue(store.isAdded());
        assertEquals(coins, CoinWallet.getInstance().getCoins());
        assertEquals(gems, BackendServer.get().findAccount(UserSession.getCurrentJid()).gems);
        // the close control shows the platform's X, and closes the store
        Drawable close = store.binding.closeButton.getDrawable();
        // The close button's drawable may be a LayerDrawable; if so, layer 1 is taken as the X.
        // Its pixels are then compared with the platform's ic_menu_close_clear_cancel bitmap.
        Drawable x = close instanceof LayerDrawable ? ((LayerDrawable) close).getDrawable(1) : close;
        assertTrue(x instanceof BitmapDrawable && ((BitmapDrawable) x).getBitmap().sameAs(((BitmapDrawable)
                home.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)).getBitmap()));
        store.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isAdded());
    }

    @Test
    public void aPlayPurchaseSetPaidIsVerifiedOnceAndRestored() throws Exception {
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", "coin-store-paid-device");
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);
        // The backend account is found by the credential AuthStore kept at sign-in, so its gems
        // and records can be read directly.
        BackendServer.Account account = BackendServer.get().findAccount(AuthStore.getInstance().credential);
        // setPaid is set on the class, not on one client, so the finally block turns it off again
        // for the other tests.
        BillingClient.setPaid(true);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitFor(() -> UserSession.getInstance().mainInfo != null);
            MiMineViewerFragment mine = MineTabTest.mineTab(home);
            mine.binding.statusBar.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CoinStoreFragment store = (CoinStoreFragment) mine.getParentFragmentManager().findFragmentByTag("CoinStoreFragment");
            // Waiting for newUserRewarded keeps a new-user grant from landing after the gems
            // snapshot and upsetting the +100 check.
            waitFor(() -> account.newUserRewarded);
            long gems = account.gems;
            // Item 1 is coins_100, the first pack, so a paid purchase adds 100.
            store.onItemClick(store.adapter.getItems().get(1));
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(home.getString(R.string.coin_charge_success), ShadowToast.getTextOfLatestToast());
            assertEquals(gems + 100, account.gems);
            assertEquals(gems + 100, CoinWallet.getInstance().getCoins());
            // After the first grant the purchase is still held; the restore below is what removes
            // it.
            assertEquals(1, heldPurchases());

            // the store page opens again: its restore finds the purchase, verifies and consumes it, granting nothing more
            mine.binding.statusBar.performClick();
            // Tapping the status bar again reopens the store, and the wait lasts until its restore
            // has consumed the held purchase.
            waitFor(() -> heldPurchases() == 0);
            // records is read while holding the BackendServer monitor, so the stream runs inside a
            // block synchronized on the same object as the server.
            synchronized (BackendServer.get()) {
                // Two iab_verify records, one from the purchase and one from the restore; the
                // unchanged gems below show the second verification granted nothing.
                assertEquals(2, account.records.stream().filter(r -> r.startsWith("iab_verify ")).count());
            }
            assertEquals(gems + 100, account.gems);
        } finally {
            BillingClient.setPaid(false);
        }
    }

    /** The in-app purchases the Play store still holds. */
    private static int heldPurchases() {
        // The one-element array lets the lambda store the count. The value returned is whatever
        // the callback set before queryPurchasesAsync returned, and 0 if the callback had not run.
        int[] held = new int[1];
        new BillingClient().queryPurchasesAsync("inapp", list -> held[0] = list.size());
        return held[0];
    }

    /**
     * Runs up to 400 rounds of idling the main looper and sleeping 25 ms, about 10 seconds in all.
     * The final assertion fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
