/*
 * Holds the ViewPager of a FrameLayout-rooted layout. mapBindings walks the tree into a two-slot
 * array: the root in slot 0 and the pager, found by id, in slot 1. The private constructor keeps
 * the pager, clears the root's view tag, tags the root with this binding and invalidates.
 * Rebinding touches no view; executeBindings only clears the dirty word that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.priretec.chat.R;

/**
 * Binds video_widgets_fragment: the pager of a gift category's pages.
 */
public final class VideoWidgetsFragmentBinding extends ViewDataBinding {
    /**
     * One entry, R.id.propPager to slot 1, so the array passed to mapBindings needs two slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.propPager, 1);
    }

    public final ViewPager propPager;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoWidgetsFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoWidgetsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException during construction if the view with that id is not a
        // ViewPager.
        this.propPager = (ViewPager) bindings[1];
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
