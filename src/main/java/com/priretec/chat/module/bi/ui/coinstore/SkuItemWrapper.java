/*
 * A mutable holder of a SkuItem, which stays null when the no-argument constructor is used.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import com.priretec.chat.module.bi.model.SkuItem;

public class SkuItemWrapper {
    public SkuItem skuItem;

    public SkuItemWrapper() {}

    public SkuItemWrapper(SkuItem skuItem) {
        this.skuItem = skuItem;
    }
}
