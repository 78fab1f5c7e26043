package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import net.aihelp.R;

/**
 * Binds a title and a button with no variables; e() only clears the flags.
 */
public final class ButtonTextBinding2 extends BaseButtonBinding {
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // One key is a named id constant and the other a raw id. Both map into the array read in
        // the constructor.
        indexByViewId.put(R.id_2.title, 1);
        indexByViewId.put(2131296620, 2);
    }

    public ButtonTextBinding2(View view, androidx.databinding.e_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.u0(bindingComponent, view, 3, null, indexByViewId);
        Button button = (Button) bindings[2];
        TextView textView = (TextView) bindings[1];
        super(bindingComponent, view, button, textView);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // e() never reads bit 1. It only keeps S() true until the first e() call.
            dirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
