/*
 * Binds a LinearLayout root containing a Toolbar and a FrameLayout, with no variables. Two ids map
 * to slots 1 and 2 of a three-slot array. Only the Toolbar in slot 1 reaches BaseToolbarBinding,
 * and the FrameLayout is just type-checked. The root is untagged and then tagged with this binding
 * before invalidateAll. mDirtyFlags is the single piece of state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.Toolbar;

public final class ToolbarBinding extends BaseToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to -1 so a fresh instance reports pending bindings until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297884, 1);
    sViewsWithIds.put(2131296978, 2);
  }

  public ToolbarBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold the Toolbar class imported here, not any other Toolbar, or the cast fails.
    super(bindingComponent, root, (Toolbar) bindings[1]);
    // views without a field in the base class are only type-checked
    FrameLayout contentFrame = (FrameLayout) bindings[2];
    LinearLayout layout2 = (LinearLayout) bindings[0];
    layout2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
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
    // Queues a rebind; executeBindings will only zero the mask.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so every change returns false.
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
