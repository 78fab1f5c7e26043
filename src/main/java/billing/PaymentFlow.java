package billing;

import android.app.Activity;

import com.priretec.chat.base.MiVideoChatActivity;

/**
 * One way of paying for an order outside Play Billing, started by a store page's presenter (its
 * view). While the flow works the page shows its loading.
 */
public abstract class PaymentFlow {
    public final BillingPresenter view;
    public final Activity activity;

    public PaymentFlow(BillingPresenter view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void hideLoading() {
        if (activity instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) activity).hideLoading();
        }
    }
}
