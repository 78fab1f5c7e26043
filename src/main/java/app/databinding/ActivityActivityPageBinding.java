/*
 * Binds a root FrameLayout and one view found by id, the EmptyView statusView. With no variables,
 * a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.EmptyView;
import databinding.ActivityPageBinding;

/**
 * Binds activity_activity_page: the page with its status view.
 */
public final class ActivityActivityPageBinding extends ActivityPageBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivityPageBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and statusView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityActivityPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (EmptyView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since there are no variables to give other bits.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views; clearing the flag makes hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
