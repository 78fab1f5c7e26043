/*
 * Binds an icon row with a FrameLayout root and one TextView passed to its base class, with
 * nothing to apply from data. mapBindings fills four slots, using viewIndexes for slots 1 to 3.
 * The constructor clears the root's layout tag, registers the binding on the root and marks it
 * dirty; executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * 图标行视图绑定
 */
public final class IconRowBinding2 extends IconRowBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297538, 1);
        sparseIntArray.put(2131296935, 2);
        sparseIntArray.put(2131297654, 3);
    }

    public IconRowBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root in 0 and the viewIndexes entries in 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private IconRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (FrameLayout) bindings[0],
            (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Makes the binding reachable from the root view through the library's lookup.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
