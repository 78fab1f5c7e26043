/*
 * Concrete binding for a settings form. The public constructor uses mapBindings to collect views
 * from the root into a 27-slot array, placing each one by the positions in sViewsWithIds. The
 * private constructor passes 25 of them to SettingsFormBinding, clears the root's tag, tags the
 * root with this binding and marks it dirty. The layout has no variables, so executeBindings only
 * clears the flags and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.EditTextWorkAround;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class SettingsFormBinding2 extends SettingsFormBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. The static block fills slots 1
     * to 26, and slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true even before the
     * constructor's invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1;

    public SettingsFormBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 27 is the array size, which holds slots 0 through 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private SettingsFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order; for example, slot
        // 24 is the first argument. Slot 1 is collected but not passed on. A slot holding another
        // view type makes its cast throw ClassCastException.
        super(bindingComponent, view, (TextView) bindings[24], (View) bindings[23], (View) bindings[25], (EditTextWorkAround) bindings[21], (RoundedImageView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (RoundedImageView) bindings[6], (TextView) bindings[5], (RadioButton) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[12], (RadioButton) bindings[14], (RadioButton) bindings[16], (RadioButton) bindings[18], (RadioButton) bindings[20], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[3], (TextView) bindings[26]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after super() has stored all the views, and before invalidateAll() marks the binding dirty.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind. The later executeBindings() resets it to 0.
        invalidateAll();
    }

    static {
        // According to the casts in the constructor, odd slots 7 to 19 hold LinearLayouts and even
        // slots 8 to 20 hold RadioButtons.
        sViewsWithIds.put(2131297296, 1);
        sViewsWithIds.put(2131297162, 2);
        sViewsWithIds.put(2131297970, 3);
        sViewsWithIds.put(2131297646, 4);
        sViewsWithIds.put(2131297488, 5);
        sViewsWithIds.put(2131297487, 6);
        sViewsWithIds.put(2131297297, 7);
        sViewsWithIds.put(2131297612, 8);
        sViewsWithIds.put(2131297298, 9);
        sViewsWithIds.put(2131297613, 10);
        sViewsWithIds.put(2131297299, 11);
        sViewsWithIds.put(2131297614, 12);
        sViewsWithIds.put(2131297300, 13);
        sViewsWithIds.put(2131297615, 14);
        sViewsWithIds.put(2131297301, 15);
        sViewsWithIds.put(2131297616, 16);
        sViewsWithIds.put(2131297302, 17);
        sViewsWithIds.put(2131297617, 18);
        sViewsWithIds.put(2131297303, 19);
        sViewsWithIds.put(2131297618, 20);
        sViewsWithIds.put(2131296903, 21);
        sViewsWithIds.put(2131297855, 22);
        sViewsWithIds.put(2131296864, 23);
        sViewsWithIds.put(2131296644, 24);
        sViewsWithIds.put(2131296865, 25);
        sViewsWithIds.put(2131298161, 26);
    }

    /**
     * Sets dirty bit 1. hasPendingBindings() reports true until executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        // The same lock guards the flags in hasPendingBindings() and executeBindings().
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Clearing the flags is the whole rebind, since no variable feeds a view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id without storing the value, so this binding never reports a variable
     * as unknown.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * With no observed fields, no field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }
}
