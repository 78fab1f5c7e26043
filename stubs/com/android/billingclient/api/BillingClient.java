// Stands in for Google Play Billing's BillingClient (the library is not served). There is no
// store here, so it answers unpaid: a purchase flow cannot start (BILLING_UNAVAILABLE) and no
// product or purchase is ever returned. Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** No store is reachable, so no product is known: the listener hears an empty list. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available"),
                new java.util.ArrayList<ProductDetails>());
    }

    /** No store is reachable, so the flow never starts and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
    }
}
