/*
 * Connects the two views of chat_free_call_bar, the free badge and its count text, to
 * ChatFreeCallBarBinding. No variables are bound, so the only state is a dirty flag. The
 * constructor marks it and requests a rebind, and executeBindings resets it to zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.ChatFreeCallBarBinding;
import com.priretec.chat.R;

/**
 * Binds chat_free_call_bar (included in fragment_message_content as freeCallBar).
 */
public final class ChatFreeCallBarBindingImpl extends ChatFreeCallBarBinding {

    /**
     * View id to slot: freeBadge goes to slot 1 and freeCountText to slot 2, which line up with
     * the superclass casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freeBadge, 1);
        sViewsWithIds.put(R.id.freeCountText, 2);
    }

    /**
     * -1 sets every bit, and the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChatFreeCallBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array length is 3, so it holds slot 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatFreeCallBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[1]
                , (TextView) bindings[2]);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
