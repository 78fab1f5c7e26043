/*
 * Binds the toast_free_access layout: the tip text view is found once and passed to
 * ToastFreeAccessBinding. No variables or observable fields are bound, so each rebind only clears
 * the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.ToastFreeAccessBinding;
import com.priretec.chat.R;

/**
 * Binds toast_free_access.
 */
public final class ToastFreeAccessBindingImpl extends ToastFreeAccessBinding {

    /**
     * Slot 1 of the mapBindings array is the tip text view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 1);
    }

    private long mDirtyFlags = -1L;

    public ToastFreeAccessBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots are requested: slot 0 and the tip text's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ToastFreeAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first executeBindings runs and leaves the
        // binding clean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind; the flags start at -1 and are cleared only
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
