package billing;

import com.android.billingclient.api.Purchase;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;

import java.util.List;
import java.util.Map;

import purchase.BillingVerifyResult;

/**
 * What a store page hears from its BillingPresenter: the SKUs by placement (SkuPlacement.value),
 * and the server's verdict on a purchase (null when there was none). Silent results show nothing.
 */
public interface BillingView {
    void onSkuListLoaded(Map<Integer, List<SkuItem>> skuItems);

    void onVerifyResult(VCProto.IABVerifyResponse response, boolean silent, BillingVerifyResult type, Purchase purchase);
}
