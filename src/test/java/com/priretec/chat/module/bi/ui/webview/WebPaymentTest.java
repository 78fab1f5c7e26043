package com.priretec.chat.module.bi.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import billing.OrderController;
import login.LoginDialogs;
import session.UserSession;
import webpay.PaymentFragment;

/**
 * J56: paying on a channel's web page: the channel page has the backend create the order, then
 * the web payment page opens the order's payUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void createsTheOrderAndOpensItsPayUrl() throws Exception {
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", "web-payment-device");
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);

        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = 2;
        channel.channelName = "web";
        Bundle params = new Bundle();
        params.putString("source", "buy_coins");
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = "coins_100";
        sku.placement = 1;
        new OrderController(channel, params).pay(null, SkuItem.parse(sku), null);
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewChannelActivity.class.getName(), next.getComponent().getClassName());

        WebViewChannelActivity channelPage = Robolectric.buildActivity(WebViewChannelActivity.class, next).setup().get();
        ShadowActivity shadow = shadowOf(channelPage);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(597, forResult.requestCode);
        Bundle order = forResult.intent.getBundleExtra("extra_bundle");
        String orderId = BackendServer.get().findAccount(UserSession.getCurrentJid()).lastOrderId;
        assertEquals(orderId, order.getString("orderId"));
        assertTrue(order.getString("EXTRA_URL").contains("tr=" + orderId));

        WebPaymentActivity webPage = Robolectric.buildActivity(WebPaymentActivity.class, forResult.intent).setup().get();
        PaymentFragment page = (PaymentFragment) webPage.getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_WebPaymentActivity");
        assertNotNull(page);
        assertEquals(order.getString("EXTRA_URL"), shadowOf(page.webView).getLastLoadedUrl());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
