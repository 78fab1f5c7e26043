/*
 * Wires the inflated select_p_fragment tree to ButtonListBinding. The public constructor has
 * mapBindings gather the views into a three-slot array. The private constructor passes the button
 * and list up, clears the root's layout tag, registers itself on the root and asks for a first
 * rebind. One dirty-flag field, read and written under the instance lock, tracks whether a rebind
 * is pending; with no variables to bind, executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretec.chat.R;

/**
 * Binds select_p_fragment: the payment channel list and its button.
 */
public final class SelectPFragmentBinding extends ButtonListBinding {
    /**
     * Id-to-slot map for mapBindings; slot 0 is kept for the root, so actionButton lands in
     * bindings[1] and itemList in bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.itemList, 2);
    }

    private long mDirtyFlags = -1L;

    public SelectPFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectPFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1],
                (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
