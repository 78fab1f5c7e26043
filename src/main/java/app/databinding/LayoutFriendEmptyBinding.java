/*
 * Maps the empty state layout into the frame root and its action button, passes the button up to
 * EmptyVideoHistoryBinding and marks one dirty bit. No variable exists, so rebinding only clears
 * that bit. The button's text and click handling must be set by code holding the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds layout_friend_empty, the empty state that view_friend_list includes.
 */
public final class LayoutFriendEmptyBinding extends EmptyVideoHistoryBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is looked up by its id into index 1; mapBindings gets size 2 for the root
        // plus this view.
        sViewsWithIds.put(R.id.actionButton, 1);
    }

    private long mDirtyFlags = -1L;

    public LayoutFriendEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutFriendEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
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
            // True only between invalidateAll and the next executeBindings, since nothing else in
            // this class sets a bit.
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
