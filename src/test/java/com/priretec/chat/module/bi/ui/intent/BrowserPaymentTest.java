package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.priretec.chat.module.api.protocol.nano.VCProto;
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
import session.UserSession;

/**
 * J55: the coin store's browser channel has its order made before the app is chosen, and the
 * chosen browser opens the order's page at once; when the user is back the page asks the backend
 * for the order, which stays unpaid, hands the failed result to the waiting pages and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserPaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void opensTheMadeOrderInTheAppAndReportsItUnpaid() throws Exception {
        // the coin store's browser channel has the order made before the browser is picked
        PaymentChannelFragment channels = PaymentChannelTest.openChannelPage("browser-payment-device");
        PaymentChannelTest.payWith(channels, "Browser");
        waitFor(() -> channels.getChildFragmentManager().findFragmentByTag("AppPickerFragment") != null);
        AppPickerFragment picker = (AppPickerFragment) channels.getChildFragmentManager().findFragmentByTag("AppPickerFragment");
        VCProto.PaymentOrderResponse order = picker.orderResponse;
        assertEquals(BackendServer.get().findAccount(UserSession.getCurrentJid()).lastOrderId, order.orderId);
        for (Object option : picker.adapter.getItems()) {
            if ("com.example.browser".equals(((IntentOption) option).packageName)) {
                picker.onItemClick(option);
            }
        }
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
        assertEquals("com.example.browser", app.getPackage());
        assertTrue(app.getDataString().startsWith(BackendServer.get().getBaseUrl() + BackendServer.PAY_PAGE + "?tr=" + order.orderId));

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
