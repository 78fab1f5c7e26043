/*
 * Binds a FrameLayout root that holds two FrameLayouts, passed to the base in reverse slot order
 * (slot 2 first, then slot 1). No variables are bound, so rebinds only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class DualFrameBinding extends DualFrameBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131296978, 1);
    VIEW_ID_MAP.put(2131296977, 2);
  }

  public DualFrameBinding(View rootView, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, then the two mapped ids at 1 and 2.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEW_ID_MAP));
  }

  private DualFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll sets dirtyFlags to 0x1 and asks for a rebind, so hasPendingBindings reports
    // true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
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
