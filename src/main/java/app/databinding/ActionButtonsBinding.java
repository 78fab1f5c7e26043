/*
 * Binds a layout made of a root ConstraintLayout, two buttons, a card, a text view and a recycler
 * view, and puts one click listener on both buttons. The constructor maps the views into a
 * six-slot array with mapBindings, passes five of them to ButtonsBaseBinding, tags the root with
 * this binding and marks it dirty. setVariable stores the listener and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under the object lock and
 * reapplies the listener when either bit is set.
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

/**
 Action buttons binding class
 */
public final class ActionButtonsBinding extends ButtonsBaseBinding {
    /**
     * Each key is looked up as a view id in the inflated layout, and its value is the slot in the
     * bindings array that mapBindings fills with the matching view.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296650, 3);
        VIEW_IDS.put(2131297949, 4);
        VIEW_IDS.put(2131297683, 5);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActionButtonsBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private ActionButtonsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order: slots 1 and 2
        // are the buttons, slot 5 the recycler and slot 4 the text view.
        super(bindingComponent, rootView, (Button) bindings[1],
                (Button) bindings[2], (RecyclerView) bindings[5],
                (TextView) bindings[4]);
        // The cast checks that slot 3 holds a CardView, so a different view type there throws
        // ClassCastException during construction.
        CardView card = (CardView) bindings[3];
        firstButton.setTag(null);
        secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 51 returns false and leaves the stored listener unchanged; a null
        // value is accepted and clears the listener.
        if (51 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(51);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyValue;
        synchronized (this) {
            // Reading and zeroing the flags in the same locked block means a setVariable that runs
            // during this pass sets fresh bits for the next pass.
            dirtyValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener clickListenerCopy = clickListener;
        // Mask 3 covers both bits. After construction the flags are 2 (2 & 3 = 2), and after
        // setVariable they include bit 1, so both paths reassign the listener to both buttons.
        if ((dirtyValue & 3L) != 0L) {
            this.firstButton.setOnClickListener(clickListenerCopy);
            this.secondButton.setOnClickListener(clickListenerCopy);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }

}
