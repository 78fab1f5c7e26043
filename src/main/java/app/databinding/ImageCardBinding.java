package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds seven slots, 0 through 6. All of them go to the superclass, including the root
 * LinearLayout in slot 0.
 */
public final class ImageCardBinding extends CardHeaderBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ImageCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the slot count that the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by their binding position.
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[6], (ImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // headerRow is inherited, so it can be read only after super() has assigned the views.
        headerRow.setTag(null);
        // Tags the view before invalidateAll(), so the binding is attached when the first dirty mark happens.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131297886, 1);
        sViewsWithIds.put(2131297207, 2);
        sViewsWithIds.put(2131297978, 3);
        sViewsWithIds.put(2131298018, 4);
        sViewsWithIds.put(2131297234, 5);
        sViewsWithIds.put(2131296587, 6);
    }

    /**
     * Marks the binding dirty with bit 1. executeBindings() is the only place that clears it.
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
