// Stands in for Google Play Billing's ProductDetails (the library is not served): one product as
// the store describes it. Only the members the app calls.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
