/*
 * Finds the six children of item_friend that have ids and passes them to FriendItemBinding; no
 * data is bound here. The id table gives each view id a slot in the array that mapBindings fills.
 * The private constructor casts the slots into the superclass's parameter order and clears the
 * root's tag, and invalidateAll schedules a rebind that only resets the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.FriendItemBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds item_friend to the views of FriendItemBinding. The row looks up its avatar, name and
 * country itself.
 */
public final class ItemFriendBinding extends FriendItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the order of the superclass constructor's
        // parameters.
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.genderIcon, 2);
        sViewsWithIds.put(R.id.ageText, 3);
        sViewsWithIds.put(R.id.statusBackground, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.statusText, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemFriendBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is age text, gender icon, info layout, status background, status
        // icon, status text, so the slots go 3, 2, 1, 4, 5, 6; each cast must match the layout's
        // view type.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (View) bindings[4],
                (RoundedImageView) bindings[5],
                (TextView) bindings[6]);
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
