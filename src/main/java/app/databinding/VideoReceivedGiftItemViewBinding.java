/*
 * Binds a LinearLayout item whose one text view sits in slot 1 of a two-slot array and goes to the
 * TitleBinding constructor. setMessage and setLabel only store their arguments in inherited
 * fields; they raise no dirty bit and request no rebind. executeBindings writes no view, so this
 * binding never puts message or label on the text view itself. The other methods keep a one-word
 * dirty state for the bind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.chat.state.TranslatableMessage;
import com.priretec.chat.R;
import databinding.TitleBinding;

/**
 * Binds video_received_gift_item_view.
 */
public final class VideoReceivedGiftItemViewBinding extends TitleBinding {
    /**
     * textView takes slot 1; slot 0 is the root, whose LinearLayout cast in the constructor fails
     * if the root changes type.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    /**
     * Every bit set at creation; the constructor's invalidateAll reduces it to 1.
     */
    private long mDirtyFlags = -1L;

    public VideoReceivedGiftItemViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoReceivedGiftItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stored as given, null included; the dirty word is untouched.
     */
    @Override
    public void setMessage(TranslatableMessage message) {
        this.message = message;
    }

    /**
     * Like setMessage, only stores the label.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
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

    /**
     * False for every id, so message and label are set only by calling their setters.
     */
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
