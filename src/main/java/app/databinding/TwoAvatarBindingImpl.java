/*
 * Wires the inflated two_avatar tree to TwoAvatarBinding. mapBindings fills four slots: the
 * FrameLayout root at 0, and leftAvatar, rightAvatar and icon at 1 to 3 in sViewsWithIds order.
 * The private constructor passes those three up unchanged, then clears the root's layout tag,
 * registers on the root and requests a rebind. A lock-guarded dirty flag only records a pending
 * rebind, since setVariable accepts no variable and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds two_avatar: the two avatars of a match with the icon between them.
 */
public final class TwoAvatarBindingImpl extends TwoAvatarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftAvatar, 1);
        sViewsWithIds.put(R.id.rightAvatar, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    private long mDirtyFlags = -1L;

    public TwoAvatarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 4 covers the root plus the three mapped ids, one slot each.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TwoAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1], (RoundedImageView) bindings[2], (ImageView) bindings[3]);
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
            // True after construction until executeBindings clears the flag.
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
