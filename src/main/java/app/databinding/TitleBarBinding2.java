/*
 * Concrete binding for a LinearLayout root with four text views and no data variables. mapBindings
 * fills a five-slot array from the id table, and the constructor hands slots 1 to 4 to the
 * superclass, registers itself on the root and marks itself dirty; the binding methods then only
 * manage that one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class TitleBarBinding2 extends QuadTextBinding3 {
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        // Slot 1 is keyed by the app's R.id.title constant and the others by literal ids; all four
        // keys must differ, or a later put replaces an earlier one.
        indexMap.put(R.id.title, 1);
        idIndexMap.put(2131296584, 2);
        idIndexMap.put(2131298206, 3);
        idIndexMap.put(2131297535, 4);
    }

    public TitleBarBinding2(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, idIndexMap));
    }

    private TitleBarBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Count 5 covers slots 0 to 4.
        // Slot order 2, 4, 1, 3 follows the superclass parameters. All four are TextViews, so a
        // swap compiles silently.
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag key is written fully qualified because the imported R here is the app's, not the
        // data binding library's.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
