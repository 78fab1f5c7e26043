/*
 * Wires item_video_history_3 to the view fields of ConstraintDetailBinding. The static table gives
 * nine view ids their slot numbers, mapBindings fills a ten-slot array with the root FrameLayout
 * at index 0, and the constructor casts each slot and hands it up in order. After that only one
 * dirty bit remains, set by invalidateAll and cleared by executeBindings, since no variable is
 * bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.ConstraintDetailBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds item_video_history_3 to the views of ConstraintDetailBinding.
 */
public final class ItemVideoHistory3Binding extends ConstraintDetailBinding {
    /**
     * Maps each view id to its slot in the bindings array. The numbers must agree with the indexes
     * the constructor reads, or a view lands in the wrong superclass argument or a cast fails.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.nameView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.badgeView, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.label2, 7);
        sViewsWithIds.put(R.id.label3, 8);
        sViewsWithIds.put(R.id.label4, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemVideoHistory3Binding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: index 0 for the root plus 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the layout puts a different view type behind that id,
     * for example anything other than a TextView at label1 (slot 6).
     */
    private ItemVideoHistory3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (RoundedImageView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (RoundedImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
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
