/*
 * Binds a root FrameLayout, the content frame and the back button ImageView, and has no variables.
 * Its rebind only resets the dirty flag, so the views keep what the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.ActivityFragmentContainerBinding;
import com.priretec.chat.R;

/**
 * Binds activity_base_fragment: the container of the hosted fragment.
 */
public final class ActivityBaseFragmentBinding extends ActivityFragmentContainerBinding {
    /**
     * Slot per view id: content is 1 and backButton is 2, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.backButton, 2);
    }

    /**
     * Starts with every bit set, and the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityBaseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the back button (slot 2) before the content frame (slot 1), so the
        // argument order differs from the slot numbers.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the rebind rather than running it immediately.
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
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views to update; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
