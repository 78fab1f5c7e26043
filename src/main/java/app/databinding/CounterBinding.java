/*
 * Concrete binding for a FrameLayout root with two text views and no data variables. mapBindings
 * fills a three-slot array from the id table, and the constructor hands slots 1 and 2 to the
 * superclass, tags the root with this binding and marks it dirty; the binding methods then only
 * set and clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CounterBinding extends CounterTextBaseBinding {
    /**
     * Maps two view ids to slots 1 and 2; the root fills slot 0 without an entry.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        indexMap.put(2131297265, 1);
        idIndexMap.put(2131297552, 2);
    }

    public CounterBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, idIndexMap));
    }

    private CounterBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Count 3 must stay above the highest slot, 2.
        // Both arguments are TextViews, so their order must match the superclass by position.
        super(bindingComponent, rootView, (TextView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, as no expressions are bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
