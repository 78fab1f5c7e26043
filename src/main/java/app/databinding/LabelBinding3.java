package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds two slots: the root LinearLayout in slot 0 and one TextView in slot 1 for the superclass.
 */
public final class LabelBinding3 extends SingleTextViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public LabelBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 covers slots 0 and 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private LabelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after super() and before invalidateAll(), so the view carries this binding once it is marked
        // dirty.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131297936, 1);
    }

    /**
     * Sets dirty bit 1. executeBindings() resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }
}
