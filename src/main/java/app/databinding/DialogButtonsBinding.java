/*
 * Wraps a five-slot layout, with two buttons and two text views under a LinearLayout root, into
 * TwoButtonBinding and binds no data. The constructor maps slots 1 to 4 by id, clears the root
 * tag, registers the binding and invalidates. The flags go from -1 to 1, and the first
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class DialogButtonsBinding extends TwoButtonBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 1 to 4 are found by id. Slot 0, the root, is found by its tag.
        sparseIntArray.put(2131298037, 1);
        sparseIntArray.put(2131297939, 2);
        sparseIntArray.put(2131296611, 3);
        sparseIntArray.put(2131296615, 4);
    }

    public DialogButtonsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 3 and 4 must be Buttons and slots 2 and 1 TextViews, or the casts fail at
        // inflation.
        super(bindingComponent, view, (Button) views[3], (Button) views[4], (TextView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound. The pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
