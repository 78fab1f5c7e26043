/*
 * Binds dialog_tip_create_account onto the four TextView fields of QuadTextBinding2. mapBindings
 * uses sViewsWithIds to place each text view in a five-slot array. The constructor forwards slots
 * 1 to 4, tags the root FrameLayout and marks the binding dirty. No variables or observed fields
 * exist, so executeBindings only resets mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.QuadTextBinding2;
import com.priretec.chat.R;

/**
 * Binds dialog_tip_create_account to the views of QuadTextBinding2.
 */
public final class DialogTipCreateAccountBindingImpl extends QuadTextBinding2 {
    /**
     * Maps ids to slots: countText to 1, subtitleText to 2, timeText to 3 and titleText to 4. Slot
     * 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.timeText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogTipCreateAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogTipCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in index order, so the superclass receives countText, subtitleText,
        // timeText and titleText in that sequence. Reordering these arguments would swap the
        // fields.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
