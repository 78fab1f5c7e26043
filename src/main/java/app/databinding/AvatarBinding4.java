/*
 * Binds a layout made of a root ConstraintLayout, a RoundedImageView and a TextView to the
 * OverlayBinding2 base, with no variables or expressions to evaluate. The constructor gathers the
 * three views into slots, hands them to the base, registers this binding on the root and schedules
 * a first pass; after that the flag methods only record whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding4 extends OverlayBinding2 {
    /**
     * Maps view ids that carry no binding tag to their slots in the array from mapBindings: the
     * two ids fill slots 1 and 2, and the tagged root fills slot 0.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        AvatarBinding4.viewIds.put(2131297235, 1);
        AvatarBinding4.viewIds.put(2131298028, 2);
    }
    
    public AvatarBinding4(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AvatarBinding4.viewIds));
    }

    private AvatarBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (RoundedImageView)bindings[1], (TextView)bindings[2]);
        ((ConstraintLayout)this.leading).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            // Bit 0x1 is the only flag. It marks a full rebind, and executeBindings just clears it
            // because nothing is bound.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
