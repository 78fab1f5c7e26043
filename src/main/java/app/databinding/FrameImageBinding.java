/*
 * Binds a layout whose root FrameLayout contains one ImageView, and the base stores the root as
 * frameLayout. With no variables, each rebind just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class FrameImageBinding extends FrameImageBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131297254, 1);
  }

  public FrameImageBinding(View rootView, DataBindingComponent bindingComponent) {
    // One id maps to slot 1, plus slot 0 for the root, giving 2.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, VIEW_ID_MAP));
  }

  private FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Slot 0 is the root itself, so its tag is cleared through the base's frameLayout field.
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    // Called after leaving the synchronized block; the rebind it schedules clears the flag in
    // executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }
}
