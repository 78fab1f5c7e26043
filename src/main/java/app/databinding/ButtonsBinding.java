/*
 * Binds a layout with cancel and confirm buttons to one click listener. setVariable with id 51
 * stores the listener in mClick, sets bit 1 and requests a rebind. executeBindings then sets that
 * same listener on both buttons. The buttons in slots 1 and 2 are found by binding tags, which the
 * constructor clears. The list and the text view come from viewIdMap. invalidateAll uses bit 2, so
 * mask 3 applies the listener after either change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonsBinding extends BaseButtonsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296650, 3);
        viewIdMap.put(2131297949, 4);
        viewIdMap.put(2131297683, 5);
    }

    public ButtonsBinding(View root, DataBindingComponent bindingComponent) {
        // The array has six slots: the root, the two tagged buttons and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (RecyclerView) bindings[5],
                (TextView) bindings[4]);
        CardView cardView = (CardView) bindings[3];
        // The buttons' binding tags are no longer needed once mapBindings has found them, so they
        // are reset to null.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (51 != variableId) {
            return false;
        }
        // A null listener is accepted. After the next bind, it clears the click listener on both
        // buttons.
        this.mClick = (View.OnClickListener) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property 51 are notified before the rebind is scheduled.
        notifyPropertyChanged(51);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A listener set while binding
            // runs marks a bit for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClick;
        // Example: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so both buttons get the
        // current mClick, even if it is null.
        if ((dirtyFlags2 & 3) != 0) {
            this.cancelButton.setOnClickListener(onClickListener);
            // Both buttons share one listener, which receives the clicked view and can use it to
            // tell cancel from confirm.
            this.confirmButton.setOnClickListener(onClickListener);
        }
    }
}
