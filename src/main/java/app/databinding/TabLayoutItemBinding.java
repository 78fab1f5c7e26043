/*
 * Binds a layout whose top view is a FrameLayout to one TabLayout: the view id maps to slot 1,
 * mapBindings fills a two-slot array from the root, and the private constructor passes slot 1 to
 * the superclass and clears the tag on slot 0. There are no variables or expressions;
 * invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings sets it back
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutItemBinding extends TabsBinding2 {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297817, 1);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public TabLayoutItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TabLayoutItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TabLayout)bindings[1]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not run while holding this
    // binding's monitor.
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
