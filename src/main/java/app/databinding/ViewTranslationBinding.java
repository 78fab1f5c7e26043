/*
 * Maps the layout's FrameLayout root and two ImageViews found by id, and exposes the two images as
 * final fields for callers to drive directly. The constructor then marks one dirty bit. A rebind
 * only clears that bit, because no variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

/**
 * Binds view_translation: the two images TranslationView cross-fades; it binds no variable.
 */
public final class ViewTranslationBinding extends ViewDataBinding {
    /**
     * Maps each image's view id to its slot in the bindings array. openImage goes to 1 and
     * closeImage to 2, and slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openImage, 1);
        sViewsWithIds.put(R.id.closeImage, 2);
    }

    public final ImageView openImage;
    public final ImageView closeImage;
    private long mDirtyFlags = -1L;

    public ViewTranslationBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots are needed: index 0 for the root plus one for each of the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewTranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot numbers here must match those put in sViewsWithIds. The casts expect the views
        // carrying those ids in the layout to be ImageViews.
        this.openImage = (ImageView) bindings[1];
        this.closeImage = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, which only resets the flag, since
        // neither image is bound to data.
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
