/*
 * Collects the nine views of the sign-in layout, from the frame and side panels to the video
 * player, its duration text and its controls, and passes them to VideoBinding in slot order. No
 * variables or observable fields are bound, so after construction the only work left is one
 * pending rebind that clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Binds activity_login: the sign-in screen over its video background.
 */
public final class ActivityLoginBinding extends VideoBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9 in the same order the constructor reads them back; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.rightPanel, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.subtitleView, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.durationView, 8);
        sViewsWithIds.put(R.id.controls, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots hold the root plus the nine ids above; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ExoVideoView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-bits start value -1 with 0x1, keeping hasPendingBindings true until
        // executeBindings runs.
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
