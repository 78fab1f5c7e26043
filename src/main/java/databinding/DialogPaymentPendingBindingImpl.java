/*
 * Binds dialog_payment_pending, handing seven views with ids to the base class. A static table
 * turns each view id into a slot in the array that mapBindings fills; the private constructor
 * casts those slots to their widget types, then clears the root's tag, registers this binding and
 * sets the dirty bit. No variables exist, so executeBindings only clears that bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds dialog_payment_pending.
 */
public final class DialogPaymentPendingBindingImpl extends DialogPaymentPendingBinding {
    /**
     * Maps view ids to array slots and is shared by all instances, because it is filled once in
     * the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so the id slots start at 1; for example, the view with
        // R.id.titleText goes into bindings[1].
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.successLayout, 2);
        sViewsWithIds.put(R.id.pendingLayout, 3);
        sViewsWithIds.put(R.id.timeoutLayout, 4);
        sViewsWithIds.put(R.id.checkButton, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogPaymentPendingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 slots are needed: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogPaymentPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the table above; a mismatched cast fails at construction
        // with ClassCastException.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (ImageView) bindings[7]);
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
