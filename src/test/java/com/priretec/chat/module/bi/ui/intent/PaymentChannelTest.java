package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import login.LoginDialogs;
import session.UserSession;

/**
 * J52: on a device with an app that pays UPI links the backend offers the UPI channel besides
 * Play, so a coin pack of the coin store opens the channel page with both channels, the first
 * one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentChannelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void coinPackOpensTheChannelList() throws Exception {
        PaymentChannelFragment channels = openChannelPage("payment-channel-device");
        assertEquals("coins_100", channels.sku.getProductId());
        assertNotNull(channels.binding2);
        assertEquals(2, channels.binding2.itemList.getAdapter().getItemCount());
        List<PaymentChannelItem> items = channels.viewModel.getItems();
        assertEquals("Google Play", items.get(0).label);
        assertEquals("UPI", items.get(1).label);
        assertTrue(items.get(0).selected);
        assertEquals(items.get(0), channels.selectedItem);
    }

    /**
     * Signs a visitor in on a device with a UPI app, opens the coin store from the My tab and
     * buys its second pack, which opens the channel page.
     */
    public static PaymentChannelFragment openChannelPage(String openId) throws Exception {
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.UPI_SCHEMA)), upiApp);
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", openId);
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> UserSession.getInstance().mainInfo != null);
        MiMineViewerFragment mine = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MiMineViewerFragment) {
                mine = (MiMineViewerFragment) fragment;
            }
        }
        mine.binding.statusBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) mine.getParentFragmentManager()
                .findFragmentByTag("CoinStoreFragment");
        // the pack's purchase loads the channels, with the payment-app probe's result
        store.onItemClick(store.adapter.getItems().get(1));
        waitFor(() -> store.getChildFragmentManager().findFragmentByTag("PaymentChannelFragment") != null);

        PaymentChannelFragment channels = (PaymentChannelFragment) store.getChildFragmentManager()
                .findFragmentByTag("PaymentChannelFragment");
        return channels;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
