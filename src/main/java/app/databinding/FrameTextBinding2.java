/*
 * Binds a FrameLayout root holding one text view found by id, with no variables or expressions.
 * The constructor maps two slots, hands the text view to the base binding and clears the root's
 * tag. executeBindings only clears the dirty bit, so this class never changes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class FrameTextBinding2 extends SingleTextViewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view's id maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.textView, 1);
    }

    /**
     * Bit 0x1 is invalidate all, the only flag.
     */
    public long mDirtyFlags = -1L;

    public FrameTextBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every id returns true and nothing is stored, so no flag is set and no rebind
            // follows.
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
        // No expressions depend on the flag, so the pass only resets it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
