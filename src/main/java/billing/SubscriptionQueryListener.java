/*
 * Receives a list through a(List), converts it with the owner's repository.toSkus and passes the
 * result to BillingManager.processPurchases, tagged "subs".
 */
package billing;

import com.android.billingclient.api.l_2;

import java.util.List;

public final class SubscriptionQueryListener implements l_2 {

    public final BillingManager owner;

    public SubscriptionQueryListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a(List list) {
        BillingManager billingManager = this.owner;
        BillingManager.processPurchases(billingManager, billingManager.repository.toSkus(list), "subs");
    }
}
