/*
 * Binds a chat input layout through twelve mapped slots: the root ConstraintLayout, two inner
 * ConstraintLayouts, two EditTextWorkAround fields, four ImageViews and three TextViews. Nine of
 * these views go to FragmentLoginFormBinding, and the two inner layouts are only cast. No
 * variables are bound, so the dirty flag just tracks a requested rebind: invalidateAll sets it to
 * 1, and executeBindings clears it under the object lock.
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

import com.priretec.chat.ui.widgets.EditTextWorkAround;

/**
 Chat input binding class.
 */
public final class ChatInputBinding extends FragmentLoginFormBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296319, 1);
        VIEW_IDS.put(2131296320, 2);
        VIEW_IDS.put(2131296317, 3);
        VIEW_IDS.put(2131296904, 4);
        VIEW_IDS.put(2131297185, 5);
        VIEW_IDS.put(2131296318, 6);
        VIEW_IDS.put(2131296907, 7);
        VIEW_IDS.put(2131297186, 8);
        VIEW_IDS.put(2131297190, 9);
        VIEW_IDS.put(2131296321, 10);
        VIEW_IDS.put(2131298152, 11);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ChatInputBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, VIEW_IDS));
    }

    private ChatInputBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Slot 10 comes right
        // after slot 2 and slot 11 comes last, so any change to the VIEW_IDS values must be
        // mirrored in these indices.
        super(bindingComponent, rootView, (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (EditTextWorkAround) bindings[4],
                        (EditTextWorkAround) bindings[7],
                (ImageView) bindings[5],
                        (ImageView) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[11]);
        // These casts check that slots 3 and 6 hold ConstraintLayouts, so any other view type
        // there throws ClassCastException during construction.
        ConstraintLayout firstLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout secondLayout = (ConstraintLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged after mapping so the library can later find this binding from the
        // root view.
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
