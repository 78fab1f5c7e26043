/*
 * Wires the inflated video_fragment tree to VideoFragmentBinding. mapBindings fills five slots:
 * the FrameLayout root at 0, and videoView, coverView, loadingView and lockContainer at 1 to 4.
 * The private constructor reorders them for the superclass, which sends the cover on up. It then
 * clears the root's layout tag, registers on the root and requests a rebind; a lock-guarded dirty
 * flag only marks that rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Binds video_fragment: a frame holding the player, the cover, the loading indicator and the lock container.
 */
public final class VideoFragmentBindingImpl extends VideoFragmentBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.coverView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.lockContainer, 4);
    }

    private long mDirtyFlags = -1L;

    public VideoFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cover (slot 2) goes first and the player (slot 1) last, so the indices here, not the
        // parameter order, must follow sViewsWithIds.
        super(bindingComponent, root, (ImageView) bindings[2], (View) bindings[3], (FrameLayout) bindings[4], (ExoVideoView) bindings[1]);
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
