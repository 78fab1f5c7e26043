package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with no variables. It only locates views, so executeBindings() has nothing to apply.
 */
public final class LottieBinding extends BaseItemBinding
{
    public static final SparseIntArray viewIds;
    /**
     * invalidateAll() sets this to 1 and executeBindings() clears it. It only drives
     * hasPendingBindings().
     */
    public long dirtyFlags = -1L;
    
    static {
        (viewIds = new SparseIntArray()).put(2131298150, 1);
        LottieBinding.viewIds.put(2131297288, 2);
        LottieBinding.viewIds.put(2131297289, 3);
        LottieBinding.viewIds.put(2131296839, 4);
    }
    
    public LottieBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, LottieBinding.viewIds));
    }

    private LottieBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root. Slots 1 to 4 are found by view id through viewIds.
        // the image and animation views have no binding field but are still type-checked
        // Only the two text views reach the base binding. The trailing 0 is passed through as is.
        super(bindingComponent, view, (TextView)bindings[4], (TextView)bindings[3], 0);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports every id as handled and stores nothing, so callers cannot use the result to
        // detect an unknown id.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
