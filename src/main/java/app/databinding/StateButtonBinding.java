package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds five slots with a FrameLayout root. The superclass gets slots 3 and 1, and null for its
 * last view.
 */
public final class StateButtonBinding extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public StateButtonBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 covers slots 0 through 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private StateButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[1], null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Runs after super() has stored the views, and before invalidateAll() marks the binding dirty.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131298020, 1);
        sViewsWithIds.put(2131297177, 2);
        sViewsWithIds.put(2131297932, 3);
        sViewsWithIds.put(2131296623, 4);
    }

    /**
     * Sets the single dirty bit. hasPendingBindings() stays true until executeBindings() resets it to 0.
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
