/*
 * Binds a panel whose five views are located but never updated. It declares no variables of its
 * own, and executeBindings does nothing but clear the dirty bit. The views found by id are handed
 * to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonPanelBinding2 extends ButtonRowBinding3 {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root frame, which is
     * found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298037, 1);
        sViewsWithIds.put(2131297939, 2);
        sViewsWithIds.put(2131296995, 3);
        sViewsWithIds.put(2131297176, 4);
    }

    public ButtonPanelBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds), bindingComponent);
    }
    /**
     * The parent receives the slots in the order 3, 4, 2, 1, following its parameter types rather
     * than the slot order. The root frame's tag is cleared because it only served to locate the
     * view.
     */
    private ButtonPanelBinding2(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own bit. It keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
