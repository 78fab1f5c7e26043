package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds seven slots. The superclass gets slots 3, 1, 2, 5 and 6, and executeBindings() wires the first three to
 * the click listener.
 */
public final class ButtonGroupBinding extends ButtonPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ButtonGroupBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private ButtonGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (ImageView) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[6]);
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Only slots 4 to 6 have keys. Slots 1 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(2131297673, 4);
        sViewsWithIds.put(2131297880, 5);
        sViewsWithIds.put(2131297952, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the initial bind and bit 1 marks a listener change. Either bit makes executeBindings()
            // reattach the listener.
            this.dirtyFlags = 2;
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
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }

    @Override
    public final void setClickHandler(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            // For example, flags are 2 after invalidateAll(), and setting a listener turns them into 3.
            this.dirtyFlags |= 1;
        }
        // Uses the same id, 51, that setVariable() matches.
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the flags under the lock, then touches the views outside it. A change
        // made meanwhile sets a bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        if ((flags & 3) != 0) {
            this.primaryButton.setOnClickListener(onClickListener);
            this.iconImage.setOnClickListener(onClickListener);
            this.secondaryButton.setOnClickListener(onClickListener);
        }
    }

    // 51 is the id of the click listener variable.
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves the flags unchanged.
        if (51 != variableId) {
            return false;
        }
        // A value that is not a View.OnClickListener throws ClassCastException here.
        setClickHandler((View.OnClickListener) value);
        return true;
    }
}
