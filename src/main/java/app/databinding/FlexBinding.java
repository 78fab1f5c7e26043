/*
 * Binds a LinearLayout root holding a FlexboxLayout and three TextViews, with no variables. The
 * views are looked up once by id, and the rebind cycle only flips one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class FlexBinding extends FlexBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Four ids fill slots 1 to 4; the private constructor passes slot 4 first, then 2, 3 and 1, in
    // the order the base constructor takes them.
    VIEW_ID_MAP.put(2131298037, 1);
    VIEW_ID_MAP.put(2131297942, 2);
    VIEW_ID_MAP.put(2131297968, 3);
    VIEW_ID_MAP.put(2131296938, 4);
  }

  public FlexBinding(View rootView, DataBindingComponent bindingComponent) {
    // Size 5 is four mapped ids plus the root at slot 0; a view with one of these ids but a
    // different type makes a cast below throw ClassCastException.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, VIEW_ID_MAP));
  }

  private FlexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
      return true;
  }
}
