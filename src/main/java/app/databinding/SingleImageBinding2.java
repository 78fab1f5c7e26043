/*
 * Binds a LinearLayout root and one ImageView, found by id, to ImageActionBinding. The layout
 * declares a String variable under id 13, which setVariable accepts and type-checks but does not
 * store. executeBindings therefore only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleImageBinding2 extends ImageActionBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    
    static {
        (viewIds = new SparseIntArray()).put(2131297188, 1);
    }
    
    /**
     * Two slots: the root comes from its binding tag into slot 0, and the ImageView comes through
     * viewIds into slot 1.
     */
    public SingleImageBinding2(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SingleImageBinding2.viewIds));
    }

    private SingleImageBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 13 is accepted, and any other id returns false.
        if (13 != n) {
            return false;
        }
        // the value is type-checked but not bound to any view
        final String text = (String)o;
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
            // The full-rebind bit is 0x2, and executeBindings clears every bit whichever one is
            // set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
