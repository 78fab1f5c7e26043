package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Holds a single recycler view inside a frame. There are no variables, so e() only clears the
 * flags.
 */
public final class RecyclerFrameBinding extends ConstraintBaseBinding {
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Maps the recycler's view id to slot 1; slot 0 is the root frame.
        indexByViewId.put(2131297561, 1);
    }

    public RecyclerFrameBinding(View view, androidx.databinding.e_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.u0(bindingComponent, view, 2, null, indexByViewId);
        super(bindingComponent, view, (OneRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        i0();
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void i0() {
        synchronized (this) {
            // Only makes S() report pending work until e() clears it.
            dirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
