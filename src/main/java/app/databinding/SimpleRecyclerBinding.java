/*
 * Binds a layout whose single tagged view is a RecyclerView, passed to BaseListBinding, with no
 * variables. mapBindings gets a one-slot request with neither includes nor an id map. The
 * constructor untags slot 0, stores this binding on root and calls invalidateAll. Pending state
 * lives only in mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleRecyclerBinding extends BaseListBinding {
  public long mDirtyFlags = -1L;

  public SimpleRecyclerBinding(View root, DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if slot 0 is not a RecyclerView.
    super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Removes the tag that mapBindings matched, after it has been used.
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // True for every id; no value is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
