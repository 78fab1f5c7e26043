/*
 * Looks up the seven named children of invoke_item_layout and hands them to
 * InvokeItemLayoutBinding, while binding no data itself. The id table maps each view id to its
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * superclass fields and clears the root's tag, and invalidateAll schedules a rebind that only
 * resets the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds invoke_item_layout.
 */
public final class InvokeItemLayoutBindingImpl extends InvokeItemLayoutBinding {
    /**
     * Maps view id to array slot; slot 0 is left for the root, so the children take 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTag, 2);
        sViewsWithIds.put(R.id.tvReward, 3);
        sViewsWithIds.put(R.id.rewardTag, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.rbSelected, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }

    private long mDirtyFlags = -1L;

    public InvokeItemLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the seven ids above; the size must stay one more than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private InvokeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; slot numbers follow the table above.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (RadioButton) bindings[6],
                (TextView) bindings[7]);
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
