/*
 * Binds fragment_friend_recommend_dialog into ShadowListBinding: the id table places the shadow
 * layout, background, icon, list and empty text in slots 1 to 5, and the private constructor casts
 * each slot in that order for the superclass. There are no variables, so after construction a
 * rebind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ShadowListBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.shadowlayout.ShadowLayout;

/**
 * Binds fragment_friend_recommend_dialog to the views of ShadowListBinding.
 */
public final class FragmentFriendRecommendDialogBindingImpl extends ShadowListBinding {
    /**
     * Id-to-slot table read by mapBindings; with slot 0 for the root and five ids, the array size
     * is 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentFriendRecommendDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * A layout view whose type differs from its cast here fails with ClassCastException, and an id
     * not found in the layout leaves its slot null.
     */
    private FragmentFriendRecommendDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShadowLayout) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit this binding uses.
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
