/*
 * Concrete binding for a LinearLayout root with one text view and no data variables: mapBindings
 * fills a two-slot array, and the constructor passes slot 1 to the superclass, clears the root's
 * tag, registers itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding3 extends SingleTextBaseBinding {
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        // The single id entry maps to slot 1; slot 0 is the root.
        indexMap.put(2131297939, 1);
    }

    public SingleTextBinding3(View rootView, DataBindingComponent bindingComponent) {
        // Count 2 covers slots 0 and 1.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, idIndexMap));
    }

    private SingleTextBinding3(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // A view in slot 1 that is not a TextView fails this cast with ClassCastException.
        super(bindingComponent, rootView, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // There are no expressions to evaluate, so the pass only clears the flag.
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
