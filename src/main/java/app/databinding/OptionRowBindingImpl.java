/*
 * Binds an IceBreakItem and a click listener into option_row: setVariable stores a value, sets its
 * dirty bit and requests a rebind, and executeBindings updates only the views whose bits are set.
 * The full-invalidation bit is in both checks, so construction writes the title and listener once
 * even before any variable arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

import adapters.TextBindingAdapter;
import chat.icebreak.IceBreakItem;

/**
 * Binds option_row, one quick reply of the chat footer's list (IceBreakStatusAdapter): the reply's
 * text (variable 36) in the title and the row's click listener (variable 51) on the row.
 */
public final class OptionRowBindingImpl extends OptionRowBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives titleText slot 1 and subtitleText slot 2; slot 0 is the root container, which
        // makes the 3 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
    }

    /** Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation. */
    private long mDirtyFlags = -1L;

    public OptionRowBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            this.viewModel = (IceBreakItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
            return true;
        }
        if (51 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(51);
            requestRebind();
            return true;
        }
        // Unknown ids return false and change nothing.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setVariable during the view
            // updates sets new bits for another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IceBreakItem item = this.viewModel;
        // 0x5 is the item bit plus the full bit: flags 0x1 give 0x1 & 0x5 = 1, so the title is
        // rewritten, and it gets null text when the item is null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleText, item != null ? item.text : null);
        }
        // 0x6 covers a new listener or a full invalidation; a listener-only change, flags 0x2,
        // leaves the title untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
}
