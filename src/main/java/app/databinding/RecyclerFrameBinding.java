/*
 * Maps a frame-layout root and one recycler view found by id into its base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Holds a single recycler view inside a frame. There are no variables, so executeBindings() only clears the
 * flags.
 */
public final class RecyclerFrameBinding extends RecyclerFrameBaseBinding {
    /**
     * The one raw id takes slot 1, and slot 0 is the root found by its tag.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131297561, 1);
    }

    public RecyclerFrameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots in all.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, indexByViewId));
    }

    private RecyclerFrameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // If the view with that id is not a OneRecyclerView, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, view, (OneRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the flag is raised only after every view reference is in place.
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
            // Only makes hasPendingBindings() report pending work until executeBindings() clears it.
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
