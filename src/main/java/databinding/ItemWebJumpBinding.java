/*
 * Links item_web_jump to WebMessageBinding. messageView takes slot 1 in a two-slot array whose
 * slot 0 is the root FrameLayout, and that TextView is passed to the superclass. No variable is
 * bound, so executeBindings only clears the single dirty bit set by invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.WebMessageBinding;
import com.priretec.chat.R;

/**
 * Binds item_web_jump to the views of WebMessageBinding.
 */
public final class ItemWebJumpBinding extends WebMessageBinding {
    /**
     * Holds the one id lookup; its value 1 must equal the index the constructor casts to TextView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageView, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemWebJumpBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and messageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * If messageView is not a TextView in the layout, the cast here throws ClassCastException.
     */
    private ItemWebJumpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
