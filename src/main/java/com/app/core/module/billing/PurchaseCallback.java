package com.app.core.module.billing;

import com.android.billingclient.api.Purchase;
import com.app.core.module.billing.iab.play.util.sku.SkuType;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;

import java.util.List;
import java.util.Map;

/**
 * What a coin store hears from its CoinStorePresenter: the SKUs by placement (SkuPlacement.value),
 * and the server's verdict on a purchase (null when there was none); silent results come from
 * restored purchases and show nothing.
 */
public interface PurchaseCallback {
    void onSkusLoaded(Map<Integer, List<SkuItem>> skus);

    void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean silent, SkuType billingType, Purchase purchase);
}
