/*
 * Binds an item row with avatar images and text fields, and drives one thing from the bound item:
 * whether countText is shown. setVariable stores the item under variable id 10, sets dirty bit 1
 * and asks for a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, then updates countText if either bit was set. Slots 0 and 1 are not in
 * viewIndexes, so mapBindings fills them from the views' layout tags, which the constructor then
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import com.priretec.chat.R;

import conversation.ActionItem;

public final class AvatarItemBinding extends AvatarItemBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(2131297327, 3);
        sparseIntArray.put(2131297226, 4);
        sparseIntArray.put(2131298000, 5);
        sparseIntArray.put(2131298095, 6);
        sparseIntArray.put(2131297255, 7);
        sparseIntArray.put(2131297263, 8);
        sparseIntArray.put(2131297414, 9);
    }

    public AvatarItemBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the root, 1 is countText, and 2 to 9 come from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (FrameLayout) bindings[0],
            (RoundedImageView) bindings[2],
            (RoundedImageView) bindings[4],
            (TextView) bindings[8],
            (LinearLayout) bindings[3],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        countText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewIndex, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isHandled = false;

        // Any other id returns false, leaving it unhandled for the caller.
        if (10 == variableId) {
            item = (ActionItem) value;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            // Property-change listeners for id 10 are told at once; the view update itself waits
            // for the scheduled rebind.
            this.notifyPropertyChanged(10);
            this.requestRebind();
            isHandled = true;
        }

        return isHandled;
    }

    @Override
    public void executeBindings() {

        long currentFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a bit set by setVariable on
            // another thread lands either in this pass or in the next one, and is not lost.
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActionItem actionItem = item;

        long binding = currentFlags & 3L;
        int visibility = 0;

        if (binding != 0) {

            boolean isMoreAction = false;

            // A null item counts as zero, so the count text is hidden. Example: item.count 3 sets
            // bit 4 and VISIBLE; count 0 or no item sets bit 8 and INVISIBLE.
            if ((actionItem != null ? actionItem.count : 0) == 0) {
                isMoreAction = true;
            }

            if (binding != 0) {
                if (isMoreAction) {
                    currentFlags |= 8L;
                } else {
                    currentFlags |= 4L;
                }
            }

            if (isMoreAction) {
                // INVISIBLE rather than GONE keeps the count's space in the layout, so the row
                // does not shift when the count changes.
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
            }
        }

        // With neither bit set, countText is left untouched.
        if ((currentFlags & 3L) != 0) {
            countText.setVisibility(visibility);
        }
    }
}
