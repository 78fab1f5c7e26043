/*
 * Concrete binding for a LinearLayout root with two text views and no data variables. mapBindings
 * fills a three-slot array, and the constructor passes the two text slots to the superclass and
 * registers itself on the root; the binding methods only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TwoTextBinding extends TwoTextBaseBinding {
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        // Two ids map to slots 1 and 2; slot 0 is the root.
        indexMap.put(2131298037, 1);
        idIndexMap.put(2131297941, 2);
    }

    public TwoTextBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, idIndexMap));
    }

    private TwoTextBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 goes first and slot 1 second to match the superclass parameters; both are
        // TextViews, so reversing them still compiles.
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding findable from the root view.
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
