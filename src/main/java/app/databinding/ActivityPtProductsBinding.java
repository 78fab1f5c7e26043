/*
 * Binds activity_pt_products by keeping only its FrameLayout root. With no id table and a one-slot
 * array nothing else is collected, and with no variables the rebind queued in the constructor does
 * nothing but reset the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_pt_products, a layout with no views looked up and no variables.
 */
public final class ActivityPtProductsBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public ActivityPtProductsBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 1 leaves room for the root alone; passing null for both includes and ids
        // means no child view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPtProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
