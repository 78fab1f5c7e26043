/*
 * Binds a card layout whose label text comes from variable id 43. setVariable stores the string in
 * labelText, sets dirty bit 1 and requests a rebind. executeBindings later copies the string into
 * the label through TextBindingAdapter. invalidateAll sets bit 2, and mask 3 makes the text update
 * after either a new label or a full refresh. The label in slot 1 is found by its binding tag
 * rather than through viewIdMap, and the constructor then clears that tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding2 extends ItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Holds the last value passed for variable 43. It can be null, and null is handed to the
     * adapter unchanged.
     */
    public String labelText;

    static {
        viewIdMap.put(2131297675, 2);
        viewIdMap.put(2131297219, 3);
    }

    public AvatarBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass.
    private AvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 3, then slot 2, then slot 1, the label.
        super(bindingComponent, root, (RoundedImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (43 != variableId) {
            return false;
        }
        // A value that is not a String throws ClassCastException before any flag changes.
        this.labelText = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setVariable that runs during
            // binding therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This read happens after the lock is released. A label set in between is applied now and
        // applied again on the next pass.
        String str2 = this.labelText;
        // Example: after setVariable alone the flags are 1, and 1 & 3 = 1, so the text is set.
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the text is also set.
        if ((dirtyFlags2 & 3) != 0) {
            TextBindingAdapter.setText(this.label, str2);
        }
    }
}
