/*
 * Connects the views of banner_user_deleted to the fields of BannerUserDeletedBinding. The layout
 * declares no variables, so the binding only keeps a dirty flag. Construction marks the flag and
 * asks for a rebind, and executeBindings just clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.BannerUserDeletedBinding;
import com.priretec.chat.R;

/**
 * Binds banner_user_deleted.
 */
public final class BannerUserDeletedBindingImpl extends BannerUserDeletedBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 3 here match
     * the casts passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.messageText, 3);
    }

    /**
     * Starts with every bit set (-1), and invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public BannerUserDeletedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 is the length of the array, so it covers slots 1 to 3 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BannerUserDeletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]);
        // Stores this binding as the root's tag, so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, because no view gets a value from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
