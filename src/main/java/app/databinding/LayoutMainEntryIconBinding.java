/*
 * Binds a click listener to the entry view. setClickListener stores the listener and sets dirty
 * bit 0x1. executeBindings, run after the requested rebind, clears the bits and sets the listener
 * on the entry view. The constructor maps the constraint root (index 0) and the entry view (index
 * 1), hands both to ChatEntryBinding and marks the bit, so the first pass applies whatever
 * listener is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;
import com.priretec.chat.module.activities.view.ChatEntryView;

/**
 * Binds layout_main_entry_icon, the floating entry of an activity (ChatEntryBinding): the entry
 * image (suspend) in its constraint root; the click listener goes to the entry image.
 */
public final class LayoutMainEntryIconBinding extends ChatEntryBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suspend, 1);
    }

    private long mDirtyFlags = -1L;

    public LayoutMainEntryIconBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutMainEntryIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChatEntryView) bindings[1], (ConstraintLayout) bindings[0]);
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll and setClickListener share the single bit 0x1, so either one
            // re-applies the current listener on the next pass.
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
        // The listener is not reachable through setVariable; every id returns false, so it can
        // only be set by calling setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mChatEntry.setOnClickListener(mClickListener);
        }
    }
}
