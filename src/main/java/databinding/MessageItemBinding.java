/*
 * Shows a SingleStringMessage in message_item. setVariable stores the message under id 44 and
 * raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings copies the message's value
 * into textContent whenever either bit is set. The constructor maps five slots, the root
 * LinearLayout at 0 and four views by id, and calls invalidateAll so the first pass always writes
 * the text.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.state.SingleStringMessage;

/**
 * Binds message_item: a one-line message bubble with the sender's avatar; variable 44 is the
 * message, whose value is the bubble's text.
 */
public final class MessageItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.bubble, 3);
        sViewsWithIds.put(R.id.textContent, 4);
    }

    public final LinearLayout container;
    public final RoundedImageView avatar;
    public final Space spacer;
    public final LinearLayout bubble;
    public final TextView textContent;
    /**
     * Null until setVariable(44, ...) supplies it; read by executeBindings.
     */
    private SingleStringMessage mMessage;

    private long mDirtyFlags = -1L;

    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (LinearLayout) bindings[0];
        avatar = (RoundedImageView) bindings[1];
        spacer = (Space) bindings[2];
        bubble = (LinearLayout) bindings[3];
        textContent = (TextView) bindings[4];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full rebind; it overwrites the flag, so a pending 0x1 is folded into
     * it.
     */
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

    /**
     * Example: setVariable(44, msg) stores msg, ORs in 0x1, schedules a rebind and returns true,
     * while setVariable(7, x) returns false and changes nothing. A non-null value of another class
     * under 44 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 44) {
            return false;
        }
        mMessage = (SingleStringMessage) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flag under the lock, then works from the copy, so a setVariable made
     * meanwhile leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: with flags 0x1 or 0x2 the text is rewritten, and a null
        // message sets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            textContent.setText(mMessage == null ? null : mMessage.value);
        }
    }
}
