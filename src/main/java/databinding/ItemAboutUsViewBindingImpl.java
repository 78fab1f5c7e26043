/*
 * Fills the AboutUsItemBinding holder for item_about_us_view with its title TextView and binds no
 * data. mapBindings walks the root and uses the id table to place the title in slot 1. The private
 * constructor passes the title to the superclass, clears the root FrameLayout's tag and marks the
 * binding dirty, and executeBindings only clears that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;

import app.databinding2.AboutUsItemBinding;

/**
 * Binds item_about_us_view: a row with its title.
 */
public final class ItemAboutUsViewBindingImpl extends AboutUsItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemAboutUsViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemAboutUsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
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
