package com.priretec.chat.module.bi.model;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import sku.SkuPlacement;

/**
 * One store product: what the server offers (coins, rewards, VIP time, discount) and what the
 * store charges for it (price text, micros, currency). Kept in the JSON sku cache, so the fields
 * are public.
 */
public class SkuItem {
    public String productId;
    public SkuPlacement skuPlacement;
    public int counts;
    public int rewardCounts;
    public int months;
    public int days;
    public int rewardVipMonths;
    public int rewardVipDays;
    public int priority;
    /** Fraction off, for example 0.2 for 20%; -1 marks a product shown with a special badge. */
    public float discount;
    /** Share of the price that purchase logging counts. */
    public float logPurchasediscount;
    public String price;
    public long priceMicros;
    public String currency;

    /**
     * A product for a server sku: what the server offers with it. Its price is the store's and
     * comes with the store's product details.
     */
    public static SkuItem parse(VCProto.IabSku sku) {
        SkuItem item = new SkuItem();
        item.productId = sku.sku;
        item.skuPlacement = SkuPlacement.fromPlacement(sku.placement);
        item.counts = sku.counts;
        item.rewardCounts = sku.rewardCounts;
        item.months = sku.months;
        item.days = sku.days;
        item.rewardVipMonths = sku.rewardVipMonths;
        item.rewardVipDays = sku.rewardVipDays;
        item.priority = sku.priority;
        item.discount = sku.discount;
        item.logPurchasediscount = sku.logPurchasediscount;
        return item;
    }

    /**
     * Keeps the store price of the cached item of the same product where this one has none yet;
     * returns this item.
     */
    public SkuItem mergeCachedSku(SkuItem cached) {
        if (cached != null && price == null) {
            price = cached.price;
            priceMicros = cached.priceMicros;
            currency = cached.currency;
        }
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public SkuPlacement getSkuPlacement() {
        return skuPlacement;
    }

    public void setSkuPlacement(SkuPlacement skuPlacement) {
        this.skuPlacement = skuPlacement;
    }

    public int getCounts() {
        return counts;
    }

    public int getRewardCounts() {
        return rewardCounts;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public int getRewardVipMonths() {
        return rewardVipMonths;
    }

    public int getRewardVipDays() {
        return rewardVipDays;
    }

    public int getPriority() {
        return priority;
    }

    public float getDiscount() {
        return discount;
    }

    public float getLogPurchasediscount() {
        return logPurchasediscount;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getCurrency() {
        return currency;
    }
}
