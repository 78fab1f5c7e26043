package com.app.core.module.billing.iab.play.util.sku;

/**
 * The Play Billing product type of a purchase: a one-time product or a subscription.
 */
public enum SkuType {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    SkuType(String value) {
        this.value = value;
    }
}
