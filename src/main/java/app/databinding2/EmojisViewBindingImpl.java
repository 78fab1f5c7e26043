/*
 * Binds emojis_view's two views. The static table gives the pager slot 1 and the tabs slot 2.
 * mapBindings fills a three-slot array from the root, and the constructor passes those two slots
 * up, tabs first. The constructor then clears the tag of slot 0, tags the root and calls
 * invalidateAll to schedule a rebind. With no variables, executeBindings only clears the dirty
 * bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priretec.chat.R;

/** Binds emojis_view; it has no variables. */
public final class EmojisViewBindingImpl extends EmojisViewBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmojisViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 3 is the array length: slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmojisViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tabLayout before viewPager, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, (TabLayout) bindings[2], (ViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // There are no variables, so every id returns false.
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
