/*
 * Binds a layout whose single view, a RecyclerView, is handed to recycler.AnchorModel. It has no
 * variables, so the binding work ends once the view is registered and the one pending flag is
 * cleared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 extends recycler.AnchorModel {
    public long dirtyFlags = -1L;
    
    public RecyclerBinding3(final View view, final DataBindingComponent bindingComponent) {
        // One slot and no id map, so slot 0 is the only view collected, and it must be a
        // RecyclerView or the cast fails.
        super(bindingComponent, view, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((RecyclerView)this.recyclerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing it, because nothing is bound.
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
            // The single full-rebind bit, which executeBindings clears without touching any view.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
