/*
 * Finds the history list frame and the title bar toolbar in activity_message_video_history and
 * hands them to MessageVideoHistoryBinding. There are no variables, so setVariable rejects every
 * id and the rebind scheduled at construction only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Binds activity_message_video_history: the title bar over the history list frame.
 */
public final class ActivityMessageVideoHistoryBinding extends MessageVideoHistoryBinding {
    /**
     * messages_fl takes slot 1 and titleBar slot 2, matching the order the constructor passes them
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_fl, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityMessageVideoHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * bindings[0] holds the root and is cast to LinearLayout below; a layout whose root is another
     * type would throw ClassCastException here.
     */
    private ActivityMessageVideoHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (Toolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set rather than ORed; with no variables, one bit is enough.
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
