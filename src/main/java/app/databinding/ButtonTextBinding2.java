/*
 * Maps a constraint-layout root holding a title text view and a button into the fields of its base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


/**
 * Binds a title and a button with no variables; executeBindings() only clears the flags.
 */
public final class ButtonTextBinding2 extends BaseButtonTextBinding2 {
    /**
     * Slot 1 is found through the title id in the app's R class and slot 2 through a raw id. Slot
     * 0 is the root, found by its tag.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(com.priretec.chat.R.id.title, 1);
        indexByViewId.put(2131296620, 2);
    }

    public ButtonTextBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root, the title and the button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, indexByViewId));
    }

    private ButtonTextBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The button from slot 2 is passed before the title from slot 1.
        super(bindingComponent, view, (Button) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor until the first executeBindings call.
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
            // executeBindings() never reads bit 1. It only keeps hasPendingBindings() true until the first executeBindings() call.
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
