/*
 * Binds a layout with a constraint root and one text view found by id. It accepts a message
 * variable but updates no view, so executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.chat.state.TitledMessage;

public final class TextOnlyBinding2 extends TextOnlyBinding {

    /**
     * The text view's id maps to slot 1. Slot 0 is the root, found without an id, which gives the
     * two slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretec.chat.R.id.text, 1);
    }

    public TextOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds), bindingComponent);
    }
    private TextOnlyBinding2(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 43 returns true. A value that is not a TitledMessage fails the cast, while null
        // passes it.
        if (43 == variableId) {
            // the message is accepted but not bound to any view
            TitledMessage message = (TitledMessage) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
