/*
 * Keeps one String variable, label, and writes it into the text view at slot 7; the other seven
 * mapped views are handed to the parent constructor. setLabel (or setVariable with id 24) sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under the lock before
 * applying the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binds avatar_info, the chat header (MessageChatHeader): its views by id; the label is the name
 * shown in the view tagged binding_7, above the status panel whose title shows the online state.
 */
public final class AvatarInfoBindingImpl extends AvatarInfoBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 6; slot 0 is the root and slot 7 is not in this table, hence 8 slots
        // in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.imageLeft, 2);
        sViewsWithIds.put(R.id.imageRight, 3);
        sViewsWithIds.put(R.id.panel, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    private final TextView mboundView7;
    private long mDirtyFlags = -1L;

    public AvatarInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AvatarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 1 comes first and the root
        // ConstraintLayout at slot 0 second.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (RoundedImageView) bindings[2], (RoundedImageView) bindings[3], (LinearLayout) bindings[4],
                (AppCompatImageView) bindings[5], (TextView) bindings[6]);
        this.container.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // ORed so a pending full invalidation (0x2) survives the label change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: construction leaves 0x2, and a later setLabel makes it 0x3.
            mDirtyFlags = 0x2L;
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
        // Other ids return false; a non-String value under 24 fails the cast with
        // ClassCastException.
        if (24 == variableId) {
            setLabel((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setLabel arriving during the update sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit applies the text: 0x2 & 0x3 = 0x2 and 0x1 & 0x3 = 0x1, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView7.setText(this.label);
        }
    }
}
