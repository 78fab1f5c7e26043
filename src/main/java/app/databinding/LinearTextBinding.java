/*
 * Binds a LinearLayout row with one TextView, taken from slot 1 by the single viewIndexes entry,
 * and applies no data to it. The constructor clears the root's layout tag, attaches itself to the
 * root and sets the invalidateAll bit; executeBindings only clears that bit, so the view keeps
 * whatever the layout or callers set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LinearTextBinding extends LinearTextBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297939, 1);
    }

    public LinearTextBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 holds the root and 1 the view whose id is listed in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // After this, the library's lookup by root view returns this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only until the next executeBindings, so true right after construction.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit; executeBindings() clears it and writes nothing.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int viewIndex, Object obj, int localFieldId) {
        return false;
    }
}
