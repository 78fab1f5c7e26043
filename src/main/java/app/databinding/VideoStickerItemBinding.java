/*
 * Binds a FrameLayout item whose inner FrameLayout (id root) and thumbnail ImageView fill slots 1
 * and 2 and go to the MaterialViewBinding constructor. setLocalPath and setDownloaded store their
 * values in inherited fields without marking anything dirty. executeBindings clears the dirty word
 * without touching a view, so neither value reaches the thumbnail through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds video_sticker_item.
 */
public final class VideoStickerItemBinding extends MaterialViewBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The inner view's id is root, but slot 0 is the layout's actual root view; the inner one
        // takes slot 1.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.thumbView, 2);
    }

    private long mDirtyFlags = -1L;

    public VideoStickerItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the outer root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoStickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stored as passed, null included; no rebind follows.
     */
    @Override
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Only stores the flag; the dirty word stays as it was.
     */
    @Override
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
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
        // Returns false for any id, so the two values are set only through their setters.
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
