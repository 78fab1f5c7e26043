package billing;

import com.android.billingclient.api.BillingClient;
import com.priretec.chat.utility.ResultCallback;

/**
 * Starts the Play purchase flow for the product that MultiCallback receives from the product
 * query, and keeps the response code of the last launch.
 */
public final class BillingHelper {

    public final BillingClient billingClient;
    /** -1 until a launch has been answered; BillingResponseCode values after that. */
    public int lastResponseCode = -1;
    /** Hears each launch's response code, when set. */
    public ResultCallback<Integer> responseListener;

    public BillingHelper(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    /**
     * 0 means the purchase screen is shown; any other code means no purchase was started (3 also
     * stands for an empty product list).
     */
    public void handleResponseCode(int responseCode) {
        lastResponseCode = responseCode;
        if (responseListener != null) {
            responseListener.onResult(responseCode);
        }
    }
}
