package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds five slots with a FrameLayout root. The superclass receives four TextViews from slots 2,
 * 3, 4 and 1.
 */
public final class PriceCardBinding extends QuadTextBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public PriceCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 covers slots 0 through 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private PriceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the view after super() and before invalidateAll(), so the binding is attached before the first
        // dirty mark.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131298037, 1);
        sViewsWithIds.put(2131297949, 2);
        sViewsWithIds.put(2131297978, 3);
        sViewsWithIds.put(2131298018, 4);
    }

    /**
     * Sets dirty bit 1. hasPendingBindings() returns true until executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }
}
