package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.k_2;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

/**
 * Restores the Play purchases the store still holds: each one is verified with the backend
 * (iab_verify), and RestoreVerifyCallback takes the verdict (a verified in-app purchase is consumed).
 */
public final class BillingManager {

    public final Repository repository;

    public BillingManager(BillingClient billingClient) {
        repository = new Repository(billingClient);
    }

    /** Asks the store for the in-app purchases and subscriptions it holds, and verifies each. */
    public void restore() {
        repository.billingClient.queryPurchasesAsync("inapp", list -> processPurchases(this, repository.toSkus(list), "inapp"));
        repository.billingClient.queryPurchasesAsync("subs", new SubscriptionQueryListener(this));
    }

    /** The main info's SKU of this product, or null when the store page sells none. */
    public SkuItem findSku(String sku) {
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        for (int i = 0; mainInfo != null && mainInfo.iabSkus != null && i < mainInfo.iabSkus.length; i++) {
            if (mainInfo.iabSkus[i].sku != null && mainInfo.iabSkus[i].sku.equals(sku)) {
                return SkuItem.parse(mainInfo.iabSkus[i]);
            }
        }
        return null;
    }

    public static void processPurchases(BillingManager manager, List<k_2> purchases, String productType) {
        for (k_2 purchase : purchases) {
            IabVerifier.verifyPurchase((String) purchase.b().get(0), purchase.getPurchaseToken(), productType,
                    "restore", null, new RestoreVerifyCallback(manager, productType, purchase));
        }
    }

    /** The store's side: what it holds, and consuming what was verified. */
    public static final class Repository {
        public final BillingClient billingClient;

        public Repository(BillingClient billingClient) {
            this.billingClient = billingClient;
        }

        public void consume(k_2 purchase) {
            billingClient.consumeAsync(purchase.getPurchaseToken());
        }

        /** The purchases of the store's answer that name a product. */
        public List<k_2> toSkus(List list) {
            List<k_2> purchases = new ArrayList<>();
            for (Object item : list) {
                if (item instanceof k_2 && !((k_2) item).b().isEmpty()) {
                    purchases.add((k_2) item);
                }
            }
            return purchases;
        }
    }
}
