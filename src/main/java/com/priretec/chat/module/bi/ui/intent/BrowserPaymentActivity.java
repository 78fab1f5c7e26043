/*
 * Hands a created payment order to an external app and reports the outcome. init reads the extras
 * and the order response from the launching intent and adds the order info. It launches the pay
 * intent when the order status is 1; otherwise it logs the error and queries the payment status
 * directly. The paused flag, set in onPause, makes the next onResume either start a status check
 * for a known order or close the activity. finishWithResult publishes the result through
 * ReceiverManager before finishing.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.analytics.EventReporter;
import app.databinding.ItemBinding2;
import app.bootstrap.CallbackDispatcher2;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.priretec.chat.module.chat.content.user.CallbackDispatcher;
import payment.PaymentStatusChecker;
import upi.UpiPaymentHelper;

public class BrowserPaymentActivity extends MiVideoChatActivity<ItemBinding2> {

    public static final int defaultValue = 0;

    public Bundle paymentExtras;
    public VCProto.PaymentOrderResponse orderResponse;
    public boolean paused;

    public BrowserPaymentActivity() {
        paymentExtras = new Bundle();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    /**
     * result and msg go into the shared extras bundle, so listeners receive them together with the
     * order data gathered in init.
     */
    public final void finishWithResult(String result, String msg) {
        paymentExtras.putString("extra_result", result);
        paymentExtras.putString("extra_msg", msg);
        ReceiverManager.getInstance().notifyPaymentResult(paymentExtras);
        if (binding != null) {
            binding.item.getRoot().setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public final void init() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The bundle made in the constructor is replaced here by the parsed intent extras before
        // any use.
        paymentExtras = UpiPaymentHelper.parseExtras(getIntent());
        orderResponse = getIntent().getParcelableExtra("extra_create_order_resp");
        binding.item.getRoot().setVisibility(View.VISIBLE);
        String packageName = paymentExtras.getString("package_name");
        paymentExtras = UpiPaymentHelper.appendOrderInfo(paymentExtras, orderResponse, packageName);
        // Only status 1 launches the external app. Any other status, or a null response, goes
        // straight to the status check.
        if (orderResponse != null && orderResponse.status == 1) {
            Intent intent = UpiPaymentHelper.buildPayIntent(paymentExtras, orderResponse, packageName);
            try {
                // A launch failure, such as no app being able to handle the intent, is logged and
                // ends the activity with "failed".
                startActivity(intent);
            } catch (Exception ex) {
                paymentExtras.putString("from", "startPay");
                EventReporter.logOtherPaymentPurchaseVerify(
                        "failed",
                        "Launch intent APP Error",
                        paymentExtras, ex.getMessage());
                finishWithResult("failed", "exception");
            }
        } else {

            paymentExtras.putString("from", "upiPurchase");
            EventReporter.logOtherPaymentPurchaseVerify("failed",
                    "Response Error ",
                    paymentExtras, orderResponse == null ? "orderResponse is null" : String.valueOf(orderResponse.status));
            PaymentStatusChecker.check(paymentExtras, new CallbackDispatcher2(this, 10),
                    new CallbackDispatcher(this, 9));
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks started from onResume carry the result code "-2". paused is cleared first, so a
        // later resume does not start a second check.
        if (paused && paymentExtras != null && paymentExtras.containsKey("orderId")) {
            paused = false;
            paymentExtras.putString("extra_result_code", "-2");
            PaymentStatusChecker.check(paymentExtras, new CallbackDispatcher2(this, 10),
                    new CallbackDispatcher(this, 9));
        } else if (paused) {
            // With no orderId there is nothing to check, so returning to a paused activity closes
            // it.
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

}
