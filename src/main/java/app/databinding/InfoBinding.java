/*
 * Binds a layout whose root ConstraintLayout holds an ImageView and two TextViews, and passes all
 * three to InfoBaseBinding. mapBindings fills four slots: the root in slot 0, text views in slots
 * 1 and 3, and the image in slot 2. No variables exist, so invalidateAll sets the flag to 1 and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 Info binding class
 */
public final class InfoBinding extends InfoBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297904, 1);
        VIEW_IDS.put(2131297159, 2);
        VIEW_IDS.put(2131298036, 3);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public InfoBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
    }

    private InfoBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The image in slot 2 goes first, then the text views in slots 1 and 3, which is the base
        // constructor's order.
        super(bindingComponent, rootView, (ImageView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: every value is ignored and the call returns true.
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
        synchronized(this) {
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
