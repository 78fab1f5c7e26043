/*
 * Binds a tab's label string to its icon. setLabel, or setVariable with the label id, stores the
 * label, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits
 * and loads the category icon from the label. The constructor maps three views from the root,
 * clears their binding tags and marks everything dirty, so the first pass loads the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Binds emoji_tab: the tab shows the category icon whose address is the label variable.
 */
public final class EmojiTabBindingImpl extends EmojiTabBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the mapped array is the container view passed up to the base class; index 0
        // is the root and index 1 is the icon, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.container, 2);
    }

    public final ImageView iconView;
    private long mDirtyFlags = -1L;

    public EmojiTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmojiTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 24 is the label variable, as in the other bindings with a label.
        if (24 == variableId) {
            setLabel((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setLabel that lands after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        // Mask 0x3 covers both bits, so a setLabel alone (0x1) or an invalidateAll (0x2) each
        // reload the icon; with flags 0 the icon is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCategoryIcon(iconView, label);
        }
    }
}
