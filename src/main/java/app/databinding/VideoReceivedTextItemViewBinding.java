/*
 * Binds a FrameLayout item with four child views, mapped to slots 1 to 4. They go to the
 * LoadingBinding2 constructor as progress bar, retry text, message text and overlay view.
 * Construction clears the root's view tag, registers this binding on the root and marks it dirty.
 * setVariable rejects every id and executeBindings only resets the dirty word, so the views keep
 * whatever state other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds video_received_text_item_view: the message, its translation progress and retry.
 */
public final class VideoReceivedTextItemViewBinding extends LoadingBinding2 {
    /**
     * These slot numbers fix the order of the super arguments, e.g. retryText is slot 2 and so the
     * second view passed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.retryText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
    }

    /**
     * Every bit set at creation; the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoReceivedTextItemViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoReceivedTextItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ProgressBar) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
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
        // Pending exactly while the word is nonzero: true after invalidateAll, false after
        // executeBindings.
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
