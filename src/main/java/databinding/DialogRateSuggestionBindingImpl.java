/*
 * Binds dialog_rate_suggestion as a CounterBaseBinding, passing the views with ids laterButton and
 * okButton as TextViews. A two-entry static table gives those ids slots 1 and 2, mapBindings fills
 * a three-slot array with the root at 0, and the private constructor casts the slots, clears the
 * root's tag, registers this binding and sets the dirty bit. No variables exist, so
 * executeBindings only clears that bit.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.priretec.chat.R;
import androidx.databinding.DataBindingComponent;
import app.databinding.CounterBaseBinding;

/**
 * Binds dialog_rate_suggestion.
 */
public final class DialogRateSuggestionBindingImpl extends CounterBaseBinding {
    /**
     * Shared id-to-slot table, filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 gets laterButton and slot 2 gets okButton; the order matches the arguments passed
        // to the base constructor.
        sViewsWithIds.put(R.id.laterButton, 1);
        sViewsWithIds.put(R.id.okButton, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogRateSuggestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogRateSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views are cast to TextView, so any view that extends TextView, a Button included,
        // satisfies the cast; the later view comes first.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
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
