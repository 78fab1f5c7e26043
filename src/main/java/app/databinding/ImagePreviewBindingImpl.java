/*
 * Maps the preview layout into two views, the frame root at index 0 and the image at index 1,
 * hands the image to the base class and marks one dirty bit. Since no variables exist,
 * executeBindings only clears that bit. After the first pass, hasPendingBindings therefore turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds image_preview: a frame holding the picture view.
 */
public final class ImagePreviewBindingImpl extends ImagePreviewBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its id and stored at index 1; the array size 2 passed to
        // mapBindings must cover this index.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    private long mDirtyFlags = -1L;

    public ImagePreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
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
        // No variable belongs to this layout, so every id is refused with false.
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
