package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import billing.OrderController;

/**
 * J53: paying a coin pack on the UPI channel lists the installed apps that open the UPI link;
 * paying with the chosen one opens the UPI payment page for that app and the pack.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPickerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void upiChannelListsThePaymentAppsAndPaysInTheChosenOne() throws Exception {
        PaymentChannelFragment channels = PaymentChannelTest.openChannelPage("app-picker-device");
        Activity home = channels.requireActivity();
        shadowOf(Looper.getMainLooper()).idle();

        // the user chooses UPI and pays
        channels.onItemClick(channels.viewModel.getItems().get(1));
        channels.binding2.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppPickerFragment picker = (AppPickerFragment) channels.getChildFragmentManager()
                .findFragmentByTag("AppPickerFragment");
        assertNotNull(picker);
        assertEquals(1, picker.binding3.recyclerView.getAdapter().getItemCount());
        assertEquals("com.example.upi", picker.selectedApp.packageName);

        picker.binding.btnPay.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IntentPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.upi", next.getBundleExtra(OrderController.EXTRA_BUNDLE).getString("package_name"));
        assertEquals("coins_100", next.getBundleExtra(OrderController.EXTRA_BUNDLE).getString("sku"));
    }
}
