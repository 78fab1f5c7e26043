/*
 * Binds a LinearLayout holding a Button and a TextView, with no data variables. Two mapped ids
 * give slots 1 and 2 of a three-slot array, which are passed to BaseButtonTextBinding as slot 2
 * and then slot 1. The root is then untagged and tagged with this binding, and invalidateAll runs.
 * The only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonTextBinding extends BaseButtonTextBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298036, 1);
    sViewsWithIds.put(2131296627, 2);
  }

  public ButtonTextBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 must be a Button and slot 1 a TextView, otherwise the cast throws.
    super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
    LinearLayout layout = (LinearLayout) bindings[0];
    layout.setTag(null);
    // Lets the library find this binding again from the root view.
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
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any field change returns false.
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
