/*
 * Binds an item layout whose root FrameLayout holds ten views located by id: TextViews, plain
 * Views, an ImageView and a FrameLayout. These are passed in alphabetical id order to the
 * SkuItemViewBinding base. This binding sets none of them itself and accepts no variable, so the
 * rebind requested at construction only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds message_sku_item.
 */
public final class MessageSkuItemBinding extends SkuItemViewBinding {
    /**
     * Ten ids fill slots 1 to 10; slot 0 is the layout root, hence 11 slots in the mapBindings
     * call.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyButton, 1);
        sViewsWithIds.put(R.id.countsText, 2);
        sViewsWithIds.put(R.id.discountBackground, 3);
        sViewsWithIds.put(R.id.discountText, 4);
        sViewsWithIds.put(R.id.discountView, 5);
        sViewsWithIds.put(R.id.priorityIcon, 6);
        // This id names the view put in slot 7, which the constructor casts to FrameLayout; the
        // layout root itself is slot 0.
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.selectedBackground, 8);
        sViewsWithIds.put(R.id.unlimitedLabel, 9);
        sViewsWithIds.put(R.id.vipText, 10);
    }

    private long mDirtyFlags = -1L;

    public MessageSkuItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MessageSkuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots are cast only to View, so those ids may be any view type; the others must
        // match their casts or construction throws ClassCastException.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[6],
                (FrameLayout) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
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
