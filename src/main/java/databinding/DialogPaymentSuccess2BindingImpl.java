/*
 * Binds dialog_payment_success2 by mapping fifteen id-bearing views into an array and passing them
 * to the base class, which stores them as fields. The static table gives each id its slot,
 * mapBindings fills a 16-slot array with the root at slot 0, and the private constructor casts
 * each slot, clears the root's tag, registers this binding and sets the single dirty bit.
 * executeBindings updates no views and only clears the bit.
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
 * Binds dialog_payment_success2.
 */
public final class DialogPaymentSuccess2BindingImpl extends DialogPaymentSuccess2Binding {
    /**
     * The id-to-slot table is built once and shared; the slot numbers must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots count up from 1 in the order of the base constructor's parameters, from
        // contentLayout at 1 to supportText at 15.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
        sViewsWithIds.put(R.id.loadingImage, 4);
        sViewsWithIds.put(R.id.resultLayout, 5);
        sViewsWithIds.put(R.id.statusIcon, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.amountText, 8);
        sViewsWithIds.put(R.id.orderIdText, 9);
        sViewsWithIds.put(R.id.userIdText, 10);
        sViewsWithIds.put(R.id.payTimeText, 11);
        sViewsWithIds.put(R.id.pendingLayout, 12);
        sViewsWithIds.put(R.id.checkStatusButton, 13);
        sViewsWithIds.put(R.id.doneButton, 14);
        sViewsWithIds.put(R.id.supportText, 15);
    }

    private long mDirtyFlags = -1L;

    public DialogPaymentSuccess2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 slots: one for the root plus fifteen id-mapped views; a smaller size would leave the
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogPaymentSuccess2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the slot's entry in the table; for example, slot 8 is R.id.amountText,
        // which is cast to TextView and becomes amountText.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (LinearLayout) bindings[12],
                (Button) bindings[13],
                (Button) bindings[14],
                (TextView) bindings[15]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the first executeBindings.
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
        // There are no variables in this layout, so every id is rejected.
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
