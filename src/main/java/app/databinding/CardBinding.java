/*
 * Binds a card layout whose two text views are found through viewIdMap and passed to the
 * superclass. The constructor tags the root with this binding and schedules a first bind. There
 * are no variables, so executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardBinding extends BaseCardBinding {
    /**
     * Maps two view ids to slots 1 and 2. The root card in slot 0 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this value with 1. Bit 1 is the only flag in use.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131298138, 1);
        viewIdMap.put(2131298140, 2);
    }

    public CardBinding(View root, DataBindingComponent bindingComponent) {
        // The array has three slots: the root card plus the two mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the whole layout as needing a bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every id is accepted and ignored, so a caller gets true even though no view depends on
        // it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This is the only step of a bind. Clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
