/*
 * Binds a layout whose root frame is also handed to the superclass as a container, along with two
 * text views. The constructor maps seven slots, tags the root with this binding and schedules a
 * first bind. There are no variables, so executeBindings only clears the single dirty bit that
 * invalidateAll sets.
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

public final class ProfileBinding2 extends BaseProfileBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this value with 1. Bit 1 is the only flag in use.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131298142, 1);
        viewIdMap.put(2131298147, 2);
        viewIdMap.put(2131297196, 3);
        viewIdMap.put(2131297932, 4);
        viewIdMap.put(2131298021, 5);
        viewIdMap.put(2131298139, 6);
    }

    public ProfileBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has seven slots: the root frame plus the six ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root frame, is passed in as the third argument after the text views from
        // slots 4 and 5.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0]);
        // These casts check the widget types in slots 1, 2, 3 and 6. A mismatch throws
        // ClassCastException during construction.
        ImageView imageView = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ((FrameLayout) this.container).setTag(null);
        // Storing this binding in the root's tag lets the library return it for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout as dirty.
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
        // Every id returns true, and the value is not stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state. No view changes.
            this.dirtyFlags = 0;
        }
    }
}
