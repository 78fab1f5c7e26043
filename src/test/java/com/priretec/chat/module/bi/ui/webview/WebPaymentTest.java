package com.priretec.chat.module.bi.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import com.priretec.chat.R;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;
import session.UserSession;
import webpay.PaymentFragment;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelTest;

/**
 * J56: paying on a channel's web page, from the coin store's card channel: the channel page has
 * the backend create the order, then the web payment page opens the order's payUrl, the
 * backend's payment page; once the card is paid, back from the page the My tab shows the credited coins.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void createsTheOrderAndOpensItsPayUrl() throws Exception {
        // the coin store's card channel
        PaymentChannelFragment channels = PaymentChannelTest.openChannelPage("web-payment-device");
        PaymentChannelTest.payWith(channels, "Card");
        Intent next = shadowOf(channels.getActivity()).getNextStartedActivity();
        // the started page is also kept among the started-for-result ones (request -1)
        shadowOf(channels.getActivity()).getNextStartedActivityForResult();
        assertEquals(WebViewChannelActivity.class.getName(), next.getComponent().getClassName());

        WebViewChannelActivity channelPage = Robolectric.buildActivity(WebViewChannelActivity.class, next).setup().get();
        ShadowActivity shadow = shadowOf(channelPage);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(597, forResult.requestCode);
        Bundle order = forResult.intent.getBundleExtra("extra_bundle");
        String orderId = BackendServer.get().findAccount(UserSession.getCurrentJid()).lastOrderId;
        assertEquals(orderId, order.getString("orderId"));
        assertTrue(order.getString("EXTRA_URL").startsWith(BackendServer.get().getBaseUrl() + BackendServer.PAY_PAGE + "?tr=" + orderId));

        WebPaymentActivity webPage = Robolectric.buildActivity(WebPaymentActivity.class, forResult.intent).setup().get();
        PaymentFragment page = (PaymentFragment) webPage.getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_WebPaymentActivity");
        assertNotNull(page);
        assertEquals(order.getString("EXTRA_URL"), shadowOf(page.webView).getLastLoadedUrl());

        // the card is paid and the user leaves the page (back, "Yes"): back on the channel page, the account
        // reload answers before the order's confirm (sent first), and the My tab shows the credited coins from then on
        BackendServer.get().markOrderPaid(orderId);
        webPage.onBackPressed();
        webPage.cancelDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Runnable> requests = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        shadow.receiveResult(forResult.intent, shadowOf(webPage).getResultCode(), shadowOf(webPage).getResultIntent());
        RxJavaPlugins.setIoSchedulerHandler(null);
        Runnable confirm = requests.remove(0);
        requests.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        MiMineViewerFragment mine = MineTabTest.mineTab((HomeActivity) channels.getActivity());
        String reloaded = mine.binding.levelLabel.getText().toString();
        confirm.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(channelPage.isFinishing());
        assertEquals(mine.getString(R.string.mine_coin_balance,
                BackendServer.get().findAccount(UserSession.getCurrentJid()).gems), reloaded);
        assertEquals(reloaded, mine.binding.levelLabel.getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
