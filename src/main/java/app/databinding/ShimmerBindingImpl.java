/*
 * Wires the inflated shimmer tree to ShimmerBinding. mapBindings fills six slots: the
 * ShimmerLayout root at 0, and the card and four texts at the slots listed in sViewsWithIds. The
 * private constructor reorders them into the superclass's parameter order, then clears the root
 * tag, registers on the root and requests a rebind. The dirty flag, kept under the instance lock,
 * only marks a pending rebind, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.ShimmerLayout;

/**
 * Binds shimmer: a shimmering card with name, price, label and badge texts.
 */
public final class ShimmerBindingImpl extends ShimmerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.priceView, 3);
        sViewsWithIds.put(R.id.labelView, 4);
        sViewsWithIds.put(R.id.badgeView, 5);
    }

    private long mDirtyFlags = -1L;

    public ShimmerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: nameView (slot 2) comes first and cardView
        // (slot 1) second, so moving an id in sViewsWithIds means changing the matching index
        // here.
        super(bindingComponent, root, (TextView) bindings[2], (CardView) bindings[1], (ShimmerLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.shimmerLayout.setTag(null);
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
