/*
 * Binds fragment_add_reply_dialog into AddIceBreakBinding and wires one variable, a click
 * listener, onto two buttons. setVariable routes id 51 to setClickListener, which stores the
 * listener, marks bit 0x1 dirty and queues a rebind. executeBindings then reads and clears the
 * flags under the lock, and it assigns the same listener to both buttons when either bit 0x1 or
 * the invalidate-all bit 0x2 is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.AddIceBreakBinding;
import com.priretec.chat.R;

/**
 * Binds fragment_add_reply_dialog to the views of AddIceBreakBinding. Variable 51 (clickListener)
 * goes to the close and submit buttons.
 */
public final class FragmentAddReplyDialogBindingImpl extends AddIceBreakBinding {
    /**
     * Only the input, counter and error views are looked up by id; slots 1 and 2 are absent here,
     * so mapBindings fills them from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputEditText, 3);
        sViewsWithIds.put(R.id.counterText, 4);
        sViewsWithIds.put(R.id.errorText, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentAddReplyDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAddReplyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (EditText) bindings[3],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept for invalidate-all, so it stays apart from the listener's bit 0x1.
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
        if (51 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // buttons get the listener even while it is still null. After setClickListener the flags
        // hold 0x1, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
