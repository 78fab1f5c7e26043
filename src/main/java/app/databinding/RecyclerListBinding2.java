package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout of six slots. Slot 0 is the root LinearLayout and slots 1 to 5 go to the
 * superclass.
 */
public final class RecyclerListBinding2 extends ListPanelBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all 64 bits set, so the binding reads as dirty until i0() narrows it to
     * 1.
     */
    public long dirtyFlags = -1;

    public RecyclerListBinding2(View view, androidx.databinding.e_2 bindingComponent) {
        // The 6 is the slot count, 0 through 5, that the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.u0(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private RecyclerListBinding2(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after super() so the fields are set, and before i0() so the view already carries
        // this binding when y0() is first reached.
        view.setTag(R$id.dataBinding, this);
        i0();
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
     * Sets the one dirty bit. S() then reports true until e() clears it.
     */
    @Override
    public final void i0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        y0();
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean v0(int fieldId, int propertyId, Object object) {
        return false;
    }
}
