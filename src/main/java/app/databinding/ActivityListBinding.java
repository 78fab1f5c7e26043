/*
 * Wraps an inflated activity_list view tree: the constructor collects the list and toolbar views
 * into an array, hands them to ListToolbarBinding, then marks itself dirty so a first rebind runs.
 * The layout has no variables, so the dirty flag only tracks whether that pass is still pending,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Binds activity_list: a toolbar over a list.
 */
public final class ActivityListBinding extends ListToolbarBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
     * take 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityListBinding(View root, DataBindingComponent bindingComponent) {
        // The 3 is the array size and must stay one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (OneRecyclerView) bindings[1],
                (Toolbar) bindings[2]);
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
