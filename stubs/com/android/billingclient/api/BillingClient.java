// Stands in for Google Play Billing's BillingClient (the library is not served). Its store knows
// the products listed in it (as the app's developer lists them in the store's console) and their
// prices, but it sells nothing: a purchase flow cannot start (BILLING_UNAVAILABLE) and no purchase
// is ever returned. Only the members the app calls, and addProduct for the listing.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {

    /** The store's products by id, as listed in its console. */
    private static final java.util.Map<String, ProductDetails> PRODUCTS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Lists a product in the store with its price (micros of the currency). */
    public static void addProduct(String productId, String productType, long priceMicros, String currency) {
        PRODUCTS.put(productId, new ProductDetails(productId, productType,
                "inapp".equals(productType) ? new ProductDetails.OneTimePurchaseOfferDetails(priceMicros, currency) : null));
    }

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

    /**
     * The listener hears the details of the queried products the store lists (of the queried
     * type); when it lists none of them, an empty list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        java.util.List<ProductDetails> found = new java.util.ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = PRODUCTS.get(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        listener.onProductDetailsResponse(found.isEmpty()
                ? new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No such product")
                : new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** No store is reachable, so the flow never starts and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
    }
}
