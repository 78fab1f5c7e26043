/*
 * Binds a layout whose single view is taken from slot 0 of mapBindings and handed to
 * EmptyViewBaseBinding as contentView. It has no variables, so setVariable accepts any id and
 * executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class EmptyViewBinding extends EmptyViewBaseBinding
{
    public long dirtyFlags = -1L;
    
    public EmptyViewBinding(final View view, final DataBindingComponent bindingComponent) {
        // With one slot and no id map, only tagged views are collected, and slot 0 is the one view
        // handed to the base.
        super(bindingComponent, view, (View)ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((View)this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing anything, because no expression reads a
        // variable.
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
            // The single full-rebind bit. hasPendingBindings stays true until the scheduled pass
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
