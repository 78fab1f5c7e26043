/*
 * Fills PropPurchaseBinding from prop_purchase. Four view ids take slots 1 to 4 of a five-slot
 * array with the root FrameLayout at 0, and the constructor hands them up in that order. With no
 * variable, its one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds prop_purchase.
 */
public final class PropPurchaseBindingImpl extends PropPurchaseBinding {
    /**
     * Each slot number must match the index the constructor reads; swapping propIcon and priceText
     * would make the casts fail.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.propIcon, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.buyButton, 4);
    }

    private long mDirtyFlags = -1L;

    public PropPurchaseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PropPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 0x1 and schedules a pass; repeated calls before that pass leave a
     * single bit set.
     */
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
