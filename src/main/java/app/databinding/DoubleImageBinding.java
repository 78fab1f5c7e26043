/*
 * Binds a layout with a FrameLayout root and two ImageViews, with no variables to apply. The
 * constructor maps the two image views from viewIndexes into slots 1 and 2 of a three-slot array,
 * hands them to the base class, clears the root's layout tag and registers itself on the root.
 * After that the dirty flags only move between the invalidateAll bit and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class DoubleImageBinding extends DoubleImageBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297160, 1);
        sparseIntArray.put(2131297213, 2);
    }

    public DoubleImageBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root, and 1 and 2 from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private DoubleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (ImageView) bindings[1],
            (ImageView) bindings[2]
        );
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit; executeBindings() clears it without touching any view.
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
