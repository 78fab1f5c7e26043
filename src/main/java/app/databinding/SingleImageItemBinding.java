/*
 * Binds a layout whose top view is a LinearLayout to one ImageView: the single view id maps to
 * slot 1, mapBindings fills a two-slot array, and the private constructor passes slot 1 to the
 * superclass and clears the tag on slot 0. With no variables, the dirty flag only marks a
 * requested rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SingleImageItemBinding extends ImageBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297188, 1);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public SingleImageItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleImageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing under the lock pairs with the locked read in hasPendingBindings, so a caller on
    // another thread sees the value set here.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object userData, int traversalIndex) {
    return false;
  }
}
