/*
 * Binds a title layout with a LinearLayout root and one TextView from the single viewIndexes
 * entry, and applies no values to it. The constructor clears the root's layout tag, registers
 * itself on the root and sets dirty bit 2; setVariable accepts variable id 61 as a Boolean, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class TitleBinding5 extends TitleBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
    }

    public TitleBinding5(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root in 0 and the title text in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private TitleBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library's lookup from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void refresh() {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewIndex, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isHandled = false;

        // A non-Boolean value fails the cast with ClassCastException, and null fails the unboxing
        // with NullPointerException.
        if (61 == variableId) {
            ((Boolean) value).booleanValue();
            isHandled = true;
        }

        return isHandled;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
