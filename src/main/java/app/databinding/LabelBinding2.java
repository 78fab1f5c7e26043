/*
 * Binds a LinearLayout root with three TextViews and extends databinding.LabelBinding, a class
 * outside this package. It binds no variables, so it only tracks one pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class LabelBinding2 extends databinding.LabelBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Ids take slots 1 to 3; the base constructor receives them as slot 3, 2, 1.
    VIEW_ID_MAP.put(2131297641, 1);
    VIEW_ID_MAP.put(2131297636, 2);
    VIEW_ID_MAP.put(2131297015, 3);
  }

  public LabelBinding2(View rootView, DataBindingComponent bindingComponent) {
    // Array size 4 is three ids plus the root at slot 0.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private LabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(R.id.dataBinding, this);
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
    // No observable fields are tracked, so no change triggers a rebind.
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Any id is reported as set; the value is dropped.
      return true;
  }
}
