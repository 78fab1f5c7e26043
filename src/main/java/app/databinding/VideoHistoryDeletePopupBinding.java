/*
 * Binds a layout that is one TextView, with no child view to look up and no variable. mapBindings
 * fills a one-slot array with that root. The constructor clears its view tag, registers this
 * binding on it and marks it dirty. executeBindings only resets the dirty word, so a rebind never
 * changes the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the long-press delete popups of the two call-history screens (video_history_delete_popup
 * and layout_action): the popup uses only its root view.
 */
public final class VideoHistoryDeletePopupBinding extends BaseBinding {

    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll then keeps only bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoHistoryDeletePopupBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map: only the root view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VideoHistoryDeletePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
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
            // Read under this object's lock, the same one invalidateAll and executeBindings write
            // under; the return happens after the lock is released.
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
