/*
 * Binds a layout whose LinearLayout root holds a Button and two TextViews and has no variables or
 * expressions. Construction maps the views and flags one rebind, and executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ButtonBinding extends ButtonBindingBase {
  /**
   * Maps three view ids to slots 1 to 3 of the array mapBindings returns; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131298036, 1);
    VIEW_ID_MAP.put(2131297949, 2);
    VIEW_ID_MAP.put(2131296627, 3);
  }

  public ButtonBinding(View rootView, DataBindingComponent bindingComponent) {
    // The size 4 is the three mapped ids plus the root.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this object on the root so DataBindingUtil.getBinding can find it.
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
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Accepts any id and value without storing anything.
      return true;
  }
}
