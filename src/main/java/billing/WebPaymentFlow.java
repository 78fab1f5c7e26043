package billing;

import android.app.Activity;
import android.os.Bundle;

import com.priretec.chat.module.bi.util.ReceiverManager;

/**
 * Pays for an order on the payment provider's web page, opened in a browser tab. Once the user is
 * back, the server's verify answer goes to a VerifyCallback, which ends the flow.
 */
public class WebPaymentFlow extends PaymentFlow {

    public WebPaymentFlow(BillingPresenter view, Activity activity) {
        super(view, activity);
    }

    /** Ends the flow with the verified state of the order that params describe. */
    public final class VerifyCallback {
        public final Bundle params;

        public VerifyCallback(Bundle params) {
            this.params = params;
        }

        /**
         * Hands the result ("success", or the failed state) with its message to the pages that
         * wait for payment results, as the web payment page does.
         */
        public void finish(String result, String message) {
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("extra_result", result);
            bundle.putString("extra_msg", message);
            if ("success".equals(result) && params != null) {
                bundle.putAll(params);
            }
            ReceiverManager.getInstance().notifyPaymentResult(bundle);
            view.resetState();
        }
    }
}
