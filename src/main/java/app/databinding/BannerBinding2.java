/*
 * Binds a layout that has no variables. The constructor maps four slots, passes the frame in slot
 * 3 and the view in slot 1 to the superclass, tags the root with this binding and schedules a
 * first bind. With nothing to bind, the dirty flags only record whether executeBindings has run
 * since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class BannerBinding2 extends OverlayBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this value with bit 1. Bit 1 is the only flag this
     * class uses.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297732, 1);
        viewIdMap.put(2131296795, 2);
        viewIdMap.put(2131296794, 3);
    }

    public BannerBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has four slots: the root at 0 plus the three ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3], (View) bindings[1]);
        // The cast checks that slot 2 holds a LinearLayout. Any other widget there throws
        // ClassCastException during construction.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding in the root's tag lets the library return this binding for the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and ignores the value. Setting any variable therefore reports
        // success but changes no view.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, and it ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
