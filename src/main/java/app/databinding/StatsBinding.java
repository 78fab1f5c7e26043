/*
 * Binds a layout with four text views, an image and a row layout. The constructor maps seven
 * slots, passes the four text views to the superclass, tags the root with this binding and
 * schedules a first bind. No variable is bound, so executeBindings only clears the single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class StatsBinding extends TextQuadBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this value with 1. Bit 1 is the only flag in use.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297156, 1);
        viewIdMap.put(2131296724, 2);
        viewIdMap.put(2131296723, 3);
        viewIdMap.put(2131296730, 4);
        viewIdMap.put(2131296728, 5);
        viewIdMap.put(2131297153, 6);
    }

    public StatsBinding(View root, DataBindingComponent bindingComponent) {
        // The array has seven slots: the root frame plus the six ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in slot order 3, 5, 4, 6, not in ascending order. Being the
        // same type, a swap here would compile unnoticed.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6]);
        // These casts check the widget types in slots 1 and 2. A mismatch throws
        // ClassCastException during construction.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ImageView imageView2 = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the whole layout as dirty.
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind does here.
            this.dirtyFlags = 0;
        }
    }
}
