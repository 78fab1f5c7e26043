/*
 * Binds fragment_conversation_list into ConversationBinding: the id table sends the refresh
 * layout, the recycler and the empty view to slots 1 to 3, and the constructor hands them to the
 * superclass in reverse slot order. No variables exist, so a rebind only resets the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ConversationBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.EmptyView;
import com.priretec.chat.ui.widgets.RefreshLayout;

/**
 * Binds fragment_conversation_list: the list in its refresh container and the empty state.
 */
public final class FragmentConversationListBindingImpl extends ConversationBinding {
    /**
     * Keyed by view id and valued by slot; slot 0 is the root, so with three ids the array size
     * below is 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentConversationListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1 (empty view, list, refresh layout). Each cast must match the
        // type of view the layout uses for that id, or construction fails with ClassCastException.
        super(bindingComponent, root, (EmptyView) bindings[3], (RecyclerView) bindings[2], (RefreshLayout) bindings[1]);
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
            mDirtyFlags = 0;
        }
    }
}
