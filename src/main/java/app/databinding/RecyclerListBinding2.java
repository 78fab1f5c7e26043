package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout of six slots. Slot 0 is the root LinearLayout and slots 1 to 5 go to the
 * superclass.
 */
public final class RecyclerListBinding2 extends ListPanelBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all 64 bits set, so the binding reads as dirty until invalidateAll() narrows it to
     * 1.
     */
    public long dirtyFlags = -1;

    public RecyclerListBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 is the slot count, 0 through 5, that the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after super() so the fields are set, and before invalidateAll() so the view already carries
        // this binding when requestRebind() is first reached.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Each key maps to a slot in the bindings array. Slot 0, the root, has no entry.
        sViewsWithIds.put(2131297632, 1);
        sViewsWithIds.put(2131297764, 2);
        sViewsWithIds.put(2131296694, 3);
        sViewsWithIds.put(2131297949, 4);
        sViewsWithIds.put(2131297166, 5);
    }

    /**
     * Sets the one dirty bit. hasPendingBindings() then reports true until executeBindings() clears it.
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
