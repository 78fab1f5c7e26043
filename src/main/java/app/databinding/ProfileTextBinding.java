/*
 * Concrete binding for a ConstraintLayout root with three text views and no data variables.
 * mapBindings fills a four-slot array from the id table, and the constructor passes slots 1 to 3
 * to the superclass and registers itself on the root. The remaining methods only set, test and
 * clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProfileTextBinding extends ProfileTextBaseBinding {
    /**
     * Keys are view ids and values are slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        indexMap.put(2131298037, 1);
        idIndexMap.put(2131297935, 2);
        idIndexMap.put(2131297973, 3);
    }

    public ProfileTextBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, idIndexMap));
    }

    private ProfileTextBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Count 4 is one more than the highest slot, 3; slot 0 is the root.
        // Slots 2, 3 and 1 are passed in that order to match the superclass parameters.
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a pass, which only clears it.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
