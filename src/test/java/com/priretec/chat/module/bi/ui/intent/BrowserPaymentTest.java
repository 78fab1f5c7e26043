package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.util.ReceiverManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import billing.IntentPayController;
import upi.UpiPaymentHelper;

/**
 * J55: an order made before the app was chosen is opened in that app at once; when the user is
 * back the page asks the backend for the order, which stays unpaid, hands the failed result to
 * the waiting pages and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserPaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void opensTheMadeOrderInTheAppAndReportsItUnpaid() throws Exception {
        IntentPayController controller = IntentPaymentTest.upiController("browser-payment-device");
        SkuItem sku = IntentPaymentTest.coinPack();
        VCProto.PaymentOrderResponse order = ApiProvider.requestPaymentOrder(UpiPaymentHelper.buildOrderRequest(
                controller.appExtras("com.example.upi", sku, false))).blockingFirst();
        controller.payWithApp("com.example.upi", sku, order, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserPaymentActivity.class.getName(), next.getComponent().getClassName());

        List<Intent> results = new ArrayList<>();
        ReceiverManager.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        });
        ActivityController<BrowserPaymentActivity> controllerOfPage = Robolectric.buildActivity(BrowserPaymentActivity.class, next).setup();
        BrowserPaymentActivity page = controllerOfPage.get();
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals("com.example.upi", app.getPackage());
        assertTrue(app.getDataString().contains("tr=" + order.orderId));

        // the user comes back from the app
        controllerOfPage.pause().resume();
        waitFor(page::isFinishing);
        assertEquals(1, results.size());
        assertEquals("failed", results.get(0).getStringExtra("extra_result"));
        assertEquals(order.orderId, results.get(0).getStringExtra("orderId"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
