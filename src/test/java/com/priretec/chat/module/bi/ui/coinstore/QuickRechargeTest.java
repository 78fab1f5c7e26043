/*
 * Checks the quick recharge dialog that opens when a call is started without enough coins for the
 * anchor's price. It signs a visitor in, adds an anchor to the local backend and waits until that
 * anchor has a price. It then builds the call screen from the intent that MiLiveActivity.start
 * records, and finds the dialog in the call fragment's child fragment manager. It checks the pack
 * list and the first row, taps the first pack and waits for the failure toast, then closes the
 * dialog.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.module.live.OutgoingCallTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.CoinWallet;
import app.binding.BindingViewHolder;
import app.databinding.SyneNiaBinding;
import account.PriceManager;
import backend.BackendServer;

/**
 * J50: a call without coins for the anchor's price brings up the quick recharge with two of the
 * backend's coin packs, their coins and Play's prices; buying one is answered unpaid, so the dialog says so, stays and grants
 * nothing; its X closes the call screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickRechargeTest {

    /**
     * Runs once before any test in the class, so the backend on port 18080 is already listening
     * when sign-in and price lookups happen.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void offersTwoPacksAndAnUnpaidPurchaseKeepsTheDialog() throws Exception {
        // The returned account is kept so the test can check at the end that its gems never
        // changed.
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Bea", "US");
        // Camera and microphone are granted on the shadow application before the call screen is
        // built, so the run does not depend on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // Polls up to 50 times with 100 ms sleeps, so at most about 5 seconds, until a nonzero
        // price exists for this anchor; on timeout the loop just ends and the test goes on.
        for (int i = 0; i < 50 && PriceManager.getInstance().getPrice(1, anchor.jid) == 0; i++) {
            Thread.sleep(100);
        }
        MiLiveActivity.start(MiApp.instance, anchor.jid, "chatroom", "chat", 60, "", -1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume before the dialog is looked
        // up.
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        OutgoingCallTest.idle(1);

        // The dialog is not in the activity's own fragment manager but in the child manager of the
        // fragment in callFrame, under tag tag_video_chat.
        LiveRechargeDialogFragment dialog = (LiveRechargeDialogFragment) live.getSupportFragmentManager()
                .findFragmentById(R.id.callFrame).getChildFragmentManager().findFragmentByTag("tag_video_chat");
        assertEquals(2, dialog.binding.skuList.getAdapter().getItemCount());
        SkuItemWrapper first = (SkuItemWrapper) dialog.adapter.getItems().get(0);
        assertEquals("coins_100", first.skuItem.getProductId());
        // the pack shows, as the dialog opens, its coins and the price Play gives for it
        SyneNiaBinding row = ((BindingViewHolder<SyneNiaBinding>) dialog.binding.skuList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("100", row.countText.getText().toString());
        assertEquals("$0.99", row.priceText.getText().toString());

        // The balance is read before the tap so the later assertion proves the failed purchase
        // added nothing.
        long coins = CoinWallet.getInstance().getCoins();
        dialog.itemClickListener.onItemClick(first);
        // Up to 40 idle passes, stopping as soon as any toast exists.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            OutgoingCallTest.idle(1);
        }
        assertEquals(live.getString(R.string.coin_charge_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertEquals(coins, CoinWallet.getInstance().getCoins());
        assertEquals(0, me.gems);

        dialog.binding.closeButton.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(live.isFinishing());
    }
}
