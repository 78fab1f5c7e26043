package recharge.sku;

import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback;

/**
 * A coin store host that hears whether the recharge was paid, and a close as a cancel.
 */
public abstract class RechargeCallback implements CoinStoreCallback {

    public abstract void onRechargeResult(boolean paid);

    public abstract void onCancel();

    @Override
    public void onStateChanged(boolean active) {
        onRechargeResult(active);
    }

    @Override
    public void onClosed() {
        onCancel();
    }
}
