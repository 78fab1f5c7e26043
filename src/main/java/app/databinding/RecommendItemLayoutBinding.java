/*
 * Fills the six view fields of RoundedAvatarBinding from recommend_item_layout by id, then
 * attaches itself to the root; no data is bound, so the rebind cycle only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds recommend_item_layout: a recommended friend with avatar, name and age.
 */
public final class RecommendItemLayoutBinding extends RoundedAvatarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indices the constructor casts, 1 through 6 in the order
        // the superclass takes its views; slot 0 is the root LinearLayout, hence 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.messageText, 6);
    }

    private long mDirtyFlags = -1L;

    public RecommendItemLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecommendItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, so reordering the ids above without
        // reordering these casts would hand a view to the wrong field or fail its cast.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (View) bindings[2],
                (RoundedImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, leaving hasPendingBindings true until
        // executeBindings clears it.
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
