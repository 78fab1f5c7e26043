/*
 * Binds dialog_share, whose root LinearLayout holds the share and cancel TextViews. mapBindings
 * fills a three-slot array by way of sViewsWithIds. The constructor hands both buttons to
 * DialogShareBinding, tags the root and marks the binding dirty. executeBindings only clears that
 * flag, since no variables or observed fields exist.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;

/**
 * Binds dialog_share: the share and cancel buttons.
 */
public final class DialogShareBindingImpl extends DialogShareBinding {
    /**
     * Maps view ids to array slots: shareButton goes to 1 and cancelButton to 2, and slot 0 is
     * left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, cancel then share, so
        // bindings[2] comes first. Swapping them would give each field the other button.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every id is rejected.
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
