/*
 * Handles the verification result for a restored purchase. On a successful response it updates the
 * session's account info, consumes one-time products and, for one owner type, reports purchase
 * analytics. Whatever the outcome, it then logs the verify result, adding price and currency when
 * the product is found in the owner's SKU list.
 */
package billing;

import android.text.TextUtils;

import com.android.billingclient.api.k_2;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.utility.ResultCallback;

import app.analytics.EventReporter;
import app.constants.AppConstants;
import session.UserSession;
import app.call.CallStats;

import java.util.HashMap;

public final class RestoreVerifyCallback implements ResultCallback {

    public final BillingManager owner;
    public final String productType;
    public final k_2 purchase;

    public RestoreVerifyCallback(BillingManager owner, String productType, k_2 purchase) {
        this.owner = owner;
        this.productType = productType;
        this.purchase = purchase;
    }

    @Override
    public final void onResult(Object object) {
        boolean success = false;
        VCProto.IABVerifyResponse resp = (VCProto.IABVerifyResponse) object;
        // Success needs a non-null response whose status is 1, so a null result, such as the one
        // VerifyErrorHandler delivers, counts as failure.
        if (resp != null && resp.status == 1) {
            success = true;
        }

        BillingManager manager = this.owner;
        k_2 purchase = this.purchase;
        if (success) {
            UserSession.getInstance().setAccountInfo(resp.accountInfo);
            // Only "inapp" purchases are consumed; any other product type, such as "subs", is left
            // as is.
            if (TextUtils.equals(this.productType, "inapp")) {
                manager.repository.consume(purchase);
            }

            String sku = (String) purchase.b().get(0);
            SkuItem skuItem = manager.findSku(sku);
            // The amount is price in micros times the discount, truncated to long. For example,
            // 4,990,000 × 0.5 gives 2,495,000 before toAmount.
            if (skuItem != null && resp.ownerType == AppConstants.pageCountLimit) {
                HashMap params = CallStats.buildParamMap(purchase);
                float discount = skuItem.getLogPurchasediscount();
                double amount = CallStats.toAmount((long) (skuItem.getPriceMicros() * discount));
                EventReporter.logPurchaseRecord(amount, skuItem.getCurrency(), params);
                // These two keys go into the map after logPurchaseRecord is called and before
                // sendEvent.
                params.put("extra_payment", "GOOGLE");
                params.put("root", "restore");
                EventReporter.sendEvent("event_purchase", params);
            }
        }

        // Runs on both success and failure. If the SKU lookup throws, the verify log is still
        // written, without price and currency.
        try {
            SkuItem sku = manager.findSku((String) purchase.b().get(0));
            if (sku != null) {
                double amount = CallStats.toAmount(sku.getPriceMicros());
                EventReporter.logBillingVerify(this.purchase, resp, "restore", String.valueOf(amount), sku.getCurrency(), "restore", null, null, null, null);
            } else {
                EventReporter.logBillingVerify(this.purchase, resp, "restore", null, null, "restore", null, null, null, null);
            }
        } catch (Exception e) {
            EventReporter.logBillingVerify(this.purchase, resp, "restore", null, null, "restore", null, null, null, null);
        }
    }
}
