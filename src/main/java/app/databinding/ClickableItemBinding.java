/*
 * Binds a clickable list item: a LinearLayout container, a text view and a RecyclerView, with one
 * variable, a click listener. setVariable or setClickListener stores the listener, marks flag 0x1
 * and asks for a rebind, and executeBindings then puts the listener on the text view. Invalidation
 * sets flag 0x2, which the same mask also covers, so the first pass sets the listener even when
 * none was given, passing null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class ClickableItemBinding extends ClickableListBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2. Slots 0 and 1 are the container and
        // text view, found by their binding tags.
        sViewsWithIds.put(R.id.textView6, 2);
    }

    /**
     * Bit 0x1 is the click listener and bit 0x2 is invalidate all.
     */
    public long mDirtyFlags = -1L;

    public ClickableItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the click listener's variable id. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (51 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 51 changed before the rebind is scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a listener set while this pass
            // runs leaves bit 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers the listener bit and the invalidate bit. After setClickListener the flags are
        // 0x1, and after invalidateAll they are 0x2. Either way the AND with 0x3 is non-zero, so
        // the text view gets the current listener, or null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/
}
