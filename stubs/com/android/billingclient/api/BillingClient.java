// Stands in for Google Play Billing's BillingClient (the library is not served). Its store knows
// the products listed in it (as the app's developer lists them in the store's console) and their
// prices, and answers unpaid: a purchase flow cannot start (BILLING_UNAVAILABLE) and no purchase is
// ever returned, unless a test's own call (setPaid) lets the store sell: then each flow buys its
// product, the client's listener hears the purchase, and the store keeps it (owned until consumed)
// in its records, which the backend stand-in checks a purchase token against.
// Only the members the app calls, and addProduct for the listing.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    /** The store's records: each purchase sold, by its token; its product type; the tokens consumed. */
    private static final Map<String, k_2> PURCHASES = new LinkedHashMap<>();
    private static final Map<String, String> TYPES = new LinkedHashMap<>();
    private static final List<String> CONSUMED = new ArrayList<>();
    private static boolean paid;

    private final PurchasesUpdatedListener listener;

    public BillingClient() {
        this(null);
    }

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A test's own call: the store sells (true) or stays unpaid (false, the default). */
    public static synchronized void setPaid(boolean sells) {
        paid = sells;
    }

    /** The product the store sold under this purchase token, or null: what the backend verifies against. */
    public static synchronized String productOf(String purchaseToken) {
        k_2 purchase = PURCHASES.get(purchaseToken);
        return purchase == null ? null : purchase.getSkus().get(0);
    }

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

    /** Unpaid, the flow never starts and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!selling()) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
        }
        // The store sells the product: the purchase is recorded and handed to the listener once the flow ends.
        ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
        String token = UUID.randomUUID().toString();
        k_2 purchase;
        try {
            purchase = new k_2(new org.json.JSONObject().put("orderId", "GPA." + token.substring(0, 8))
                    .put("productId", product.getProductId()).put("purchaseToken", token)
                    .put("purchaseTime", System.currentTimeMillis()).toString());
        } catch (org.json.JSONException e) {
            return new BillingResult(BillingResponseCode.ERROR, e.toString());
        }
        synchronized (BillingClient.class) {
            PURCHASES.put(token, purchase);
            TYPES.put(token, product.getProductType());
        }
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** The purchases of this product type that the store holds owned (not consumed). */
    public void queryPurchasesAsync(String productType, l_2 listener) {
        List<k_2> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<String, k_2> entry : PURCHASES.entrySet()) {
                if (productType.equals(TYPES.get(entry.getKey())) && !CONSUMED.contains(entry.getKey())) {
                    owned.add(entry.getValue());
                }
            }
        }
        listener.a(owned);
    }

    /** Uses up an owned purchase, so the store no longer holds it. */
    public void consumeAsync(String purchaseToken) {
        synchronized (BillingClient.class) {
            if (PURCHASES.containsKey(purchaseToken) && !CONSUMED.contains(purchaseToken)) {
                CONSUMED.add(purchaseToken);
            }
        }
    }

    private static synchronized boolean selling() {
        return paid;
    }
}
