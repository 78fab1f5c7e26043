/*
 * Turns the server's create_order answer into the next step of a payment page, chosen by kind. For
 * kind 2 it either logs and shows a failed order, or adds the order to the page's extras and
 * launches the payment intent. Any other kind does nothing. target must be of the type the chosen
 * branch casts to. extras is the payment bundle logged with the result, and packageName is passed
 * on to UpiPaymentHelper.
 */
package orders;

import android.os.Bundle;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;
import upi.UpiPaymentHelper;

/**
 * Hears the server's answer to create_order; {@code kind} selects the page it acts for.
 */
public final class OrderCallback implements Consumer<VCProto.PaymentOrderResponse> {
    public final int kind;
    public final Object target;
    public final Bundle extras;
    public final String packageName;

    public OrderCallback(int kind, Object target, Bundle extras, String packageName) {
        this.kind = kind;
        this.target = target;
        this.extras = extras;
        this.packageName = packageName;
    }

    @Override
    public void accept(VCProto.PaymentOrderResponse response) {
        switch (kind) {
            case 2:
                // IntentPaymentActivity: only a created order (status 1) opens the payment app
                // (request 11); its result, or the return to the page, starts the status check.
                IntentPaymentActivity activity = (IntentPaymentActivity) target;
                // A null response is logged with a fixed reason text. Otherwise the unexpected
                // status code is logged as the reason.
                if (response == null || response.status != 1) {
                    activity.paymentExtras.putString("from", "upiPurchase");
                    EventReporter.logPaymentCreateOrderResult("failed", "Response Error", extras,
                            response == null ? "orderResponse is null" : String.valueOf(response.status));
                    activity.showCreateOrderFailed();
                    return;
                }
                // The page's paymentExtras is reassigned rather than edited, so the launch intent,
                // the success log and what follows all read the bundle that carries the order.
                activity.paymentExtras = UpiPaymentHelper.appendOrderInfo(extras, response, packageName);
                EventReporter.logPaymentCreateOrderResult("success", null, activity.paymentExtras, null);
                try {
                    activity.startActivityForResult(
                            UpiPaymentHelper.buildPayIntent(activity.paymentExtras, response, packageName), 11);
                } catch (Exception ex) {
                    activity.paymentExtras.putString("from", "startPay");
                    EventReporter.logOtherPaymentPurchaseVerify("failed", "Launch intent APP Error",
                            activity.paymentExtras, ex.getMessage());
                    activity.showResult("failed", "exception", null);
                }
                return;
            // Other kinds fall through and ignore the response.
            default:
        }
    }
}
