/*
 * Binds a layout whose root ConstraintLayout holds one ImageView and passes that image to
 * AnchorModel. mapBindings fills two slots: the root in slot 0 and the image, found through
 * VIEW_IDS, in slot 1. No variables exist, so the dirty flag only records a requested rebind,
 * which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.anchor.AnchorModel;

public final class ImageOverlayBinding extends AnchorModel {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297247, 1);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ImageOverlayBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, VIEW_IDS));
    }

    private ImageOverlayBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast checks that slot 1 holds an ImageView, so any other view type there throws
        // ClassCastException while the binding is built.
        super(bindingComponent, rootView, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: the value is ignored and the call returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses means the flag is never read
        // halfway through a change.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }
}
