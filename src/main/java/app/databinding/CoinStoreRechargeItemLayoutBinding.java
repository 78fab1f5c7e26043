/*
 * Finds the count and price text views of a recharge item and passes them to SyneNiaBinding. The
 * constructor stores this binding on the root and requests a rebind, and the rebind only resets
 * the dirty flags because nothing here is bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds coin_store_recharge_item_layout.
 */
public final class CoinStoreRechargeItemLayoutBinding extends SyneNiaBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The countText view fills slot 1 and priceText fills slot 2 of the three-slot array. The
        // root fills slot 0 without an id entry.
        sViewsWithIds.put(R.id.countText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
    }

    private long mDirtyFlags = -1L;

    public CoinStoreRechargeItemLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CoinStoreRechargeItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a rebind. Its executeBindings resets them to
        // 0, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
