/*
 * Binds a layout with a root ConstraintLayout and three views found by id to the OverlayBinding2
 * base, with no variables to evaluate. The constructor reorders the slots for the base, registers
 * this binding on the root and schedules one pass, which only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageTextBinding extends OverlayBinding2 {
    /**
     * Gives slots 1 to 3 by view id. Slot 0 is left to the root's binding tag.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        ImageTextBinding.viewIds.put(2131298149, 1);
        ImageTextBinding.viewIds.put(2131297821, 2);
        ImageTextBinding.viewIds.put(2131297167, 3);
    }
    
    public ImageTextBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ImageTextBinding.viewIds));
    }

    private ImageTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root. Slots 1 to 3 come from viewIds by view id.
        // The base receives the views in reverse slot order: slot 3 image, slot 2 text, slot 1
        // view.
        super(bindingComponent, view, (ImageView)bindings[3], (TextView)bindings[2], (View)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from that view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        // Sets the single full-rebind bit and requests a pass. With no expressions, that pass only
        // clears the bit.
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any id without storing it, since the layout reads no variables.
        return true;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled pass has run.
            return this.dirtyFlags != 0L;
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
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
