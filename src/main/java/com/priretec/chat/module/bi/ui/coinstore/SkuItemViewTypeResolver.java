package com.priretec.chat.module.bi.ui.coinstore;

import com.priretec.chat.module.bi.model.SkuItem;

import app.ui.shop.CoinItemAdapter;
import app.ui.shop.SyneNiaAdapter;

import com.drakeet.multitype.JavaClassLinker;

import sku.SkuPlacement;

/**
 * The value must be a SkuItemWrapper. First-recharge SKUs map to CoinItemAdapter, and all others,
 * including a null skuItem, map to SyneNiaAdapter.
 */
public final class SkuItemViewTypeResolver implements JavaClassLinker {
    @Override
    public final Class index(int position, Object value) {
        SkuItem skuItem = ((SkuItemWrapper) value).skuItem;
        return skuItem != null && skuItem.getSkuPlacement() == SkuPlacement.FIRST_RECHARGE
                ? CoinItemAdapter.class : SyneNiaAdapter.class;
    }
}
