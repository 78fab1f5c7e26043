/*
 * Maps a constraint-layout root and two views found by id, but passes only the text view from slot
 * 2 to its base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Passes only the TextView in slot 2 to the superclass. There are no variables, so executeBindings() only clears
 * the flags.
 */
public final class LabelBinding extends SingleTextBinding {
    /**
     * Two raw view ids take slots 1 and 2, and slot 0 is the root found by its tag.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131297601, 1);
        indexByViewId.put(2131298013, 2);
    }

    public LabelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots in all; the view in slot 1 is mapped but no field keeps it.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, indexByViewId));
    }

    private LabelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2]);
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
