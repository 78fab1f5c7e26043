/*
 * A SkuItemWrapper that also carries a mutable index, which stays 0 until it is assigned.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import com.priretec.chat.module.bi.model.SkuItem;

public final class IndexedSkuItem extends SkuItemWrapper {
    public int index;

    public IndexedSkuItem(SkuItem skuItem) {
        super(skuItem);
    }
}
