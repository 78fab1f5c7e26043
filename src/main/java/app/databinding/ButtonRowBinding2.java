/*
 * Maps a linear-layout row holding a button and three text views into the fields of its base
 * class. It binds no variables. setVariable accepts any id, onFieldChange always returns false,
 * and executeBindings only clears the flag that invalidateAll sets at the end of the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonRowBinding2 extends ActionBarBinding {
    /**
     * Maps each raw view id to its slot in the array from mapBindings. Slot 0 is the root, found
     * by its tag, so the ids take slots 1 to 4.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131298036, 1);
        indexByViewId.put(2131297950, 2);
        indexByViewId.put(2131297951, 3);
        indexByViewId.put(2131296627, 4);
    }

    public ButtonRowBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root in 0 and the four views found by id in 1 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, indexByViewId));
    }

    private ButtonRowBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The button from slot 4 comes first and the view from slot 1 comes last, so the arguments
        // do not follow slot order.
        super(bindingComponent, view, (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only until executeBindings clears the flag.
        synchronized (this) {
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
