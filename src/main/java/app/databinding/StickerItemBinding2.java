/*
 * Wires the inflated sticker_item tree to StickerItemBinding. mapBindings fills three slots: the
 * LinearLayout root at 0, which becomes itemContainer, and iconImage and titleText at 1 and 2. The
 * private constructor passes them up, clears the container's layout tag, registers on the root and
 * requests a rebind; the lock-guarded dirty flag then only tracks whether executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds sticker_item.
 */
public final class StickerItemBinding2 extends StickerItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }

    private long mDirtyFlags = -1L;

    public StickerItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StickerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        // itemContainer is the root from slot 0, so this clears the root's own layout tag, reached
        // here through the superclass field.
        this.itemContainer.setTag(null);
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
