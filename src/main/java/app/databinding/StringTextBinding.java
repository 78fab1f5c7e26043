/*
 * Binds a FrameLayout holding one text view to a String variable. setText, or setVariable with id
 * 43, stores the string, sets flag 0x1 and asks for a rebind. executeBindings later passes the
 * current string, which may be null, to the text adapter. Both views are found by binding tags
 * rather than ids, and their tags are cleared once the base fields hold them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public final class StringTextBinding extends StringTextBaseBinding {
    public long mDirtyFlags = -1L;

    public StringTextBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots and no id table: slot 0 is the container and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private StringTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate all and bit 0x1 is the text.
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
        // 43 is the text's variable id; other ids return false.
        if (43 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 43 changed.
        notifyPropertyChanged(43);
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
            // Copy and clear under the lock: a setText during this pass sets bit 0x1 again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // invalidateAll gives 0x2 and setText gives 0x1, and both AND with 0x3 to non-zero. So the
        // first pass after construction sets the text view even if setText was never called,
        // passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
    flag mapping end*/
}
