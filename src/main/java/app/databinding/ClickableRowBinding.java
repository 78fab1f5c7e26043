/*
 * Binds a row layout and wires one click listener onto two of its text views. setClickListener, or
 * setVariable with id 51, stores the listener, sets dirty bit 1 and schedules a rebind;
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock and, if
 * either bit was set, attaches the stored listener to both action texts. Slots 0 to 2 are filled
 * from layout tags, which the constructor clears; slots 3 to 7 come from viewIndexes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ClickableRowBinding extends ClickableRowBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131298037, 3);
        sparseIntArray.put(2131297939, 4);
        sparseIntArray.put(2131297052, 5);
        sparseIntArray.put(2131296703, 6);
        sparseIntArray.put(2131298104, 7);
    }

    public ClickableRowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private ClickableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (View) bindings[5],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (View) bindings[7]
        );
        // The flags stay nonzero through construction, so hasPendingBindings reports true until
        // the first bindings pass.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        firstActionText.setTag(null);
        secondActionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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

        if (51 == variableId) {
            // A value of another type fails the cast with ClassCastException; null is accepted and
            // later removes the listeners from both views.
            setClickListener((View.OnClickListener) value);
            isHandled = true;
        }

        return isHandled;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Stored before the flag is set so the next executeBindings() reads the new listener.
        this.clickListener = listener;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(51);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Copied to a local after the flags are cleared, so a listener set during this pass sets
        // its bit again and is picked up by the next pass.
        View.OnClickListener clickListener = this.clickListener;

        long binding = currentFlags & 3L;
        if (binding != 0) {
            // The same listener goes on both views, so it has to tell them apart by the clicked
            // View if it needs to.
            this.firstActionText.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
        }
    }
}
