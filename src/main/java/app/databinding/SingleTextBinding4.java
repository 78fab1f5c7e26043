/*
 * Binds a FrameLayout root holding one text view whose text comes from a label variable.
 * setVariable with id 36 stores the label, sets flag 0x1 and asks for a rebind. executeBindings
 * then sends the label's text, or null when no label is set, through the text adapter.
 * invalidateAll sets flag 0x2, which the same mask covers, so the first pass runs even before a
 * label is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import labels.LabelInfo;

public final class SingleTextBinding4 extends SingleTextBaseBinding2 {
    public long mDirtyFlags = -1L;

    public SingleTextBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots and no id table: slot 0 is the root and slot 1 the text view, found by its
        // binding tag.
        this(
            bindingComponent, 
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleTextBinding4(
        DataBindingComponent bindingComponent, 
        View root, 
        Object[] bindings) {
        super(
            bindingComponent, 
            root,
            (TextView) bindings[1]);
        ((TextView) this.textView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is bit 0x2, invalidate all; bit 0x1 is the label.
            mDirtyFlags = 2L;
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
        // 36 is the label's variable id. The label is stored here directly rather than through a
        // setter, and the same id is reported to observers.
        if (36 == variableId) {
            this.label = (LabelInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        java.lang.String oneText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one label even if setVariable runs during it.
        LabelInfo one = (LabelInfo) this.label;

        // 0x3 covers the label bit and the invalidate bit. For example, after setVariable the
        // flags are 0x1, 0x1 & 0x3 is 1, and the text is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {
                // A null label leaves oneText null, and null is what the adapter receives.
                if (one != null) {
                    oneText = one.text;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText((TextView) this.textView, oneText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): one
    flag mapping end*/
}
