/*
 * Connects dialog_live_recharge's views to the fields of DialogLiveRechargeBinding. mapBindings
 * fills a six-slot array that holds the root FrameLayout at slot 0 and the mapped views at slots 1
 * to 5, which the constructor casts into the superclass fields in order. No variables are
 * declared, so binding only sets and clears a dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretec.chat.R;

/**
 * Binds dialog_live_recharge.
 */
public final class DialogLiveRechargeBindingImpl extends DialogLiveRechargeBinding {
    /**
     * Gives each view id its slot in the array; slot order decides which field each view becomes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentSwitcher, 1);
        sViewsWithIds.put(R.id.rechargeText, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.skuList, 5);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveRechargeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 6 covers slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogLiveRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ViewSwitcher) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while the flag still has any bit set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, no id is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass binds no data and only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
