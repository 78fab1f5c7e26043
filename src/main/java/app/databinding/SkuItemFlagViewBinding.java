/*
 * Wires the inflated skuitem_flag_view tree to SkuItemFlagBinding from the databinding package.
 * mapBindings fills five slots: the FrameLayout root at 0, and discount text, flag background,
 * new-flag icon and off label at 1 to 4. The private constructor passes these up in that same
 * order, then clears the root tag, registers on the root and requests a rebind. Its one dirty
 * flag, guarded by the instance lock, only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import databinding.SkuItemFlagBinding;

/**
 * Binds skuitem_flag_view.
 */
public final class SkuItemFlagViewBinding extends SkuItemFlagBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountText, 1);
        sViewsWithIds.put(R.id.flagBackground, 2);
        sViewsWithIds.put(R.id.newFlagIcon, 3);
        sViewsWithIds.put(R.id.offLabel, 4);
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public SkuItemFlagViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SkuItemFlagViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
