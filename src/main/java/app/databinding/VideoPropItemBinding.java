/*
 * Maps a FrameLayout item with four child views into a five-slot array. Slots 1 to 4 go, in order,
 * to the GemPropBinding constructor: background view, gem icon, price text and thumbnail. The two
 * setters store purchasable and equipped in inherited fields without marking anything dirty.
 * executeBindings writes no view, so this class never shows either value itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import databinding.GemPropBinding;

/**
 * Binds video_prop_item.
 */
public final class VideoPropItemBinding extends GemPropBinding {
    /**
     * Slots 1 to 4 follow the order the constructor passes them on; slot 0 is the root
     * FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.gemIcon, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
    }

    /**
     * Every bit set until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoPropItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoPropItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    /**
     * Same as setPurchasable: stored only, with the dirty word unchanged.
     */
    @Override
    public void setEquipped(boolean equipped) {
        this.equipped = equipped;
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

    /**
     * Returns false for every id, so setting a variable by its BR id reaches neither setter; they
     * must be called directly.
     */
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
