/*
 * Binds a layout with a title, several text views, a radio group and two radio buttons. The
 * constructor maps nine slots, passes six of the views to the superclass, tags the root with this
 * binding and schedules a first bind. There are no variables, so executeBindings only clears the
 * single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class FilterBinding extends FormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The simple name R refers to the app's resource class, so the title id is read from
        // there. The other entries use numeric ids.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131297135, 2);
        viewIdMap.put(2131297136, 3);
        viewIdMap.put(2131297968, 4);
        viewIdMap.put(2131297663, 5);
        viewIdMap.put(2131297216, 6);
        viewIdMap.put(2131297191, 7);
        viewIdMap.put(2131297994, 8);
    }

    public FilterBinding(View root, DataBindingComponent bindingComponent) {
        // The array has nine slots: the root ConstraintLayout plus the eight ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slots 2 and 3, then the radio group in slot
        // 5, then slots 1, 4 and 8. Several arguments are TextViews, so a swap would still
        // compile.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (RadioGroup) bindings[5],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8]);
        // These casts check the widget types in slots 6 and 7. A mismatch throws
        // ClassCastException during construction.
        RadioButton radioButton = (RadioButton) bindings[7];
        RadioButton radioButton2 = (RadioButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The name is fully qualified because the imported R is the app's resource class, not the
        // data-binding library's class that defines the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use.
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
            // No view work is done. Clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
