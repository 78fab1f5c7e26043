/*
 * Binding for a card with one text view and one variable, id 36, which takes a FriendItem. Setting
 * the variable ORs in bit 0x1, and invalidateAll sets 0x2; each then requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it passes
 * null text to the text view through TextBindingAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.priretec.chat.module.friends.FriendItem;

public final class FriendCardBinding extends GenericViewBinding  {
    public long dirtyFlags = -1L;
    public FriendCardBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots are mapped: slot 0 is the CardView and slot 1 is the TextView that becomes
        // firstValue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FriendCardBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, (TextView) bindings[1]);
        ((TextView) this.firstValue).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs after this point therefore leaves its bit in the field for the next pass
            // instead of losing it.
            this.dirtyFlags = 0L;
        }
        // 0x3 covers the variable bit 0x1 and the invalidation bit 0x2. The stored FriendItem
        // itself is not read in this method.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText((TextView) firstValue, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.secondValue = (FriendItem) object;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
