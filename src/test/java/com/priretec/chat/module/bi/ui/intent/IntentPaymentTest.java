/*
 * Tests paying a coin pack in a UPI app, from the payment page through the order check.
 * upiController signs a visitor in and builds an IntentPayController for a UPI channel, and
 * coinPack builds the coins_100 item. payWithApp records the start of IntentPaymentActivity, which
 * each test builds itself. The page then starts the app for a result, the test feeds back a
 * response, and the test waits for the OrderStatusDialog tagged PaymentOrderDialog. The first test
 * leaves the order unpaid and expects "failed". The second marks the order paid first and expects
 * "success", 100 gems, and no second credit when the status is checked again.
 */
package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import billing.IntentPayController;
import login.LoginDialogs;
import payment.ui.OrderStatusDialog;
import session.UserSession;

/**
 * J54: paying in the chosen UPI app: the payment page has the backend create the order, opens its
 * pay link in that app, and once the app answers asks the backend for the order's state, which
 * stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentPaymentTest {

    /**
     * Runs once before the tests so both find the backend on port 18080.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Signs a visitor in and builds the UPI channel's payment controller for a coin purchase. */
    public static IntentPayController upiController(String openId) {
        // Signs in through the visitor channel; each test passes its own openId.
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", openId);
        // blockingFirst waits for the login response before signIn stores its user info, so the
        // session exists when the controller is built.
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);
        // Only the channel type, name and the intent URI scheme are filled in; the scheme is the
        // backend's UPI schema.
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = 3;
        channel.channelName = "UPI";
        channel.intentConfig = new VCProto.IntentConfig();
        channel.intentConfig.uRI = BackendServer.UPI_SCHEMA;
        // The params bundle carries the purchase source, here buy_coins.
        Bundle params = new Bundle();
        params.putString("source", "buy_coins");
        return new IntentPayController(channel, params);
    }

    /** The coin pack that the store offers first. */
    public static SkuItem coinPack() {
        // A minimal sku with only its product id and placement is parsed into the store's item
        // type.
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = "coins_100";
        sku.placement = 1;
        return SkuItem.parse(sku);
    }

    @Test
    public void createsTheOrderPaysInTheAppAndChecksIt() throws Exception {
        // Starts nothing by itself in this test; the recorded intent is fetched from the shadow
        // application on the next line.
        upiController("intent-payment-device").payWithApp("com.example.upi", coinPack(), null, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntentPaymentActivity.class.getName(), next.getComponent().getClassName());

        // After setup the page creates the order asynchronously, so the test has to wait before
        // any app start appears.
        IntentPaymentActivity page = Robolectric.buildActivity(IntentPaymentActivity.class, next).setup().get();
        ShadowActivity shadow = shadowOf(page);
        // The page's app launch only shows up once the order request returns, which is why this
        // polls rather than reading at once.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        // The result is later delivered against this same intent, so the request code must match
        // what the page waits for.
        assertEquals(11, forResult.requestCode);
        assertEquals("com.example.upi", forResult.intent.getPackage());
        // The backend's lastOrderId for the signed-in user is the order the page just created; the
        // pay link must carry it as the tr parameter.
        String orderId = BackendServer.get().findAccount(UserSession.getCurrentJid()).lastOrderId;
        assertTrue(forResult.intent.getDataString().contains("tr=" + orderId));

        // the app answers; the page asks the backend, which has not been paid
        shadow.receiveResult(forResult.intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&Status=SUCCESS&txnRef=" + orderId));
        // The dialog appears only after the page has asked the backend for the order state.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog") != null);
        // The app's response string is parsed into paymentExtras as key=value pairs.
        assertEquals("SUCCESS", page.paymentExtras.getString("Status"));
        OrderStatusDialog result = (OrderStatusDialog) page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog");
        // The app reported SUCCESS, but the backend never marked the order paid, so the dialog
        // shows "failed": the backend's state decides the result, not the app's answer.
        assertEquals("failed", result.resultStatus);
        assertEquals(orderId, result.orderDetail.orderId);
        // The account is looked up by the auth credential; 0 gems confirms nothing was credited.
        assertEquals(0, BackendServer.get().findAccount(app.lib.main.module.auth.store.AuthStore.getInstance().credential).gems);
    }

    @Test
    public void aPaidOrderGrantsItsCoinsOnceAndShowsItsDetail() throws Exception {
        upiController("paid-order-device").payWithApp("com.example.upi", coinPack(), null, false);
        IntentPaymentActivity page = Robolectric.buildActivity(IntentPaymentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(page);
        // Also waits for orderId in paymentExtras, so the order id is known before any response is
        // sent.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null && page.paymentExtras.containsKey("orderId"));
        String orderId = page.paymentExtras.getString("orderId");
        // Marking the order paid before the result arrives makes the page's check find it paid.
        BackendServer.get().markOrderPaid(orderId);
        BackendServer.Account account = BackendServer.get().findAccount(app.lib.main.module.auth.store.AuthStore.getInstance().credential);
        assertEquals(orderId, account.lastOrderId);

        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "Status=SUCCESS&txnRef=" + orderId));
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog") != null);
        OrderStatusDialog result = (OrderStatusDialog) page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog");
        // Idling lets the dialog bind its detail views before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", result.resultStatus);
        // The dialog shows the account id, an amount containing 0.99, and a pay time starting with
        // today's date as dd-MM-yyyy.
        assertEquals(account.id, result.binding.userIdText.getText().toString());
        assertTrue(result.binding.amountText.getText().toString().contains("0.99"));
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(new java.util.Date()),
                result.binding.payTimeText.getText().toString().substring(0, 10));
        // Exactly 100 gems from the one confirmed order.
        assertEquals(100, account.gems);

        // asked again, the paid order credits nothing more
        page.checkPaymentStatus();
        // Two "confirm " records mean that both the result's check and the explicit
        // checkPaymentStatus reached the backend; the record list is read while holding the server
        // object's lock.
        waitFor(() -> {
            synchronized (BackendServer.get()) {
                return account.records.stream().filter(r -> r.startsWith("confirm ")).count() == 2;
            }
        });
        // Still 100 after the second confirm, so a paid order is credited only once.
        assertEquals(100, account.gems);
    }

    /**
     * Polls up to 400 times, each pass draining the main looper and sleeping 25 ms, so about 10
     * seconds at most, then fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
