/*
 * Maps a LinearLayout root and its title TextView into the inherited binding, and keeps the
 * VipItem handed to setItem. Like the other bindings, it uses one dirty bit that invalidateAll
 * sets and executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.module.mine.MiMineViewerFragment.VipItem;

/**
 * Binds vip_item.
 */
public final class VipItemBinding extends bindings.VipItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the title's view id slot 1 in the bindings array. Slot 0 is the root.
        sViewsWithIds.put(R.id.titleText, 1);
    }

    private long mDirtyFlags = -1L;

    public VipItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are needed: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the title view from slot 1 up to the parent binding's constructor.
        super(bindingComponent, root,
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(VipItem item) {
        // Only stores the item in the inherited field. It sets no dirty bit and requests no
        // rebind, and setVariable refuses every id, so the item can be set only through this
        // method.
        this.item = item;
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
        // Returns false for every id, including any id for item, so a generic setVariable call
        // binds nothing.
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
