/*
 * Binds a ConstraintLayout root holding three TextViews. There are no variables, so the class only
 * keeps a dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class TitleBinding4 extends TitleBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Three ids map to slots 1 to 3; the base constructor takes them as slots 2, 3, 1.
    VIEW_ID_MAP.put(2131298037, 1);
    VIEW_ID_MAP.put(2131297948, 2);
    VIEW_ID_MAP.put(2131297999, 3);
  }

  public TitleBinding4(View rootView, DataBindingComponent bindingComponent) {
    // 4 is three mapped ids plus the root at slot 0.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private TitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the binding on the root for DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x1 is the only bit used.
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
    // Nothing is observed, so this never requests a rebind.
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }
}
