/*
 * Each test starts a UPI payment through IntentPaymentTest's controller with its own device
 * string, builds IntentPaymentActivity from the intent that was started, and waits until the page
 * has launched the UPI app for a result. Cycling the activity through pause and resume with no
 * result delivered plays the return from that app without an answer. The first test then reads the
 * PaymentOrderDialog for a failed order. The second marks the order pending on the backend, reads
 * the PaymentPendingSheet, then marks the order paid and waits for the sheet to switch.
 */
package payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentTest;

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
 * J57: back from the UPI app without an answer, the payment page asks the backend for the order;
 * the result screen shows the unpaid order as failed with its id, and Done closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void returnWithoutAnswerShowsTheOrderFailedAndDoneCloses() throws Exception {
        IntentPaymentTest.upiController("payment-result-device").payWithApp("com.example.upi", IntentPaymentTest.coinPack(), null, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<IntentPaymentActivity> pageController = Robolectric.buildActivity(IntentPaymentActivity.class, next).setup();
        IntentPaymentActivity page = pageController.get();
        // Waits for the page's start of the UPI app; peek leaves the intent in the queue.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);

        // the user leaves the UPI app with back: no answer reaches the page
        pageController.pause().resume();
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog") != null);
        OrderStatusDialog result = (OrderStatusDialog) page.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog");
        // Idles so the dialog's pending main-thread work runs before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The page records -2 as extra_result_code when no answer came back.
        assertEquals("-2", page.paymentExtras.getString("extra_result_code"));
        assertEquals(page.getString(R.string.txt_payment_fail), result.binding.statusText.getText().toString());
        // The order id shown must be the last order the backend recorded for the signed-in
        // account.
        assertEquals(BackendServer.get().findAccount(UserSession.getCurrentJid()).lastOrderId,
                result.binding.orderIdText.getText().toString());
        assertEquals(View.VISIBLE, result.binding.doneButton.getVisibility());

        result.binding.doneButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPendingOrderShowsThePendingSheetUntilItIsPaid() throws Exception {
        IntentPaymentTest.upiController("payment-pending-device").payWithApp("com.example.upi", IntentPaymentTest.coinPack(), null, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<IntentPaymentActivity> pageController = Robolectric.buildActivity(IntentPaymentActivity.class, next).setup();
        IntentPaymentActivity page = pageController.get();
        // Also waits for orderId in paymentExtras, because the order must exist before it can be
        // marked pending.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null && page.paymentExtras.containsKey("orderId"));
        String orderId = page.paymentExtras.getString("orderId");
        BackendServer.get().markOrderPending(orderId);
        // The account is looked up by the auth store's credential, and lastOrderId confirms it is
        // the account that placed this order.
        BackendServer.Account account = BackendServer.get().findAccount(app.lib.main.module.auth.store.AuthStore.getInstance().credential);
        assertEquals(orderId, account.lastOrderId);

        pageController.pause().resume();
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PaymentPendingSheet") != null);
        PaymentPendingSheet sheet = (PaymentPendingSheet) page.getSupportFragmentManager().findFragmentByTag("PaymentPendingSheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sheet.binding.pendingLayout.getVisibility());
        assertEquals(30, sheet.timeoutSeconds);

        // the payment goes through: the sheet's next check shows it paid
        BackendServer.get().markOrderPaid(orderId);
        // waitFor gives the sheet's recheck about ten seconds to find the paid order.
        waitFor(() -> sheet.binding.successLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.binding.pendingLayout.getVisibility());
        // Once paid, the order has credited the backend account with 100 gems.
        assertEquals(100, account.gems);
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds, idling the main looper before
     * each sleep; the last assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
