/*
 * Maps a constraint-layout root holding one plain view and two image views into the fields of its
 * base class. It binds no variables. setVariable accepts any id, onFieldChange always returns
 * false, and executeBindings only clears the flag that invalidateAll sets at the end of the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IconRowBinding extends AnchorIconsBinding {
    /**
     * Three raw view ids take slots 1 to 3, and slot 0 is the root found by its tag.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131296579, 1);
        indexByViewId.put(2131296942, 2);
        indexByViewId.put(2131297603, 3);
    }

    public IconRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots, numbered 0 to 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
    }

    private IconRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type with that id fits.
        // Arguments follow slot order 1, 2, 3.
        super(bindingComponent, view, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only until executeBindings clears the flag.
            return this.dirtyFlags != 0 ? true : false;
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
            // Keeps hasPendingBindings() true until the first executeBindings() call; executeBindings() never reads this bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind.
        return false;
    }
}
