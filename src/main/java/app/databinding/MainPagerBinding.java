/*
 * Binds a pager screen layout to TextPairBinding. mapBindings collects the root and thirteen
 * id-tagged views into a fourteen-slot array, and the TextViews in slots 7 and 11 are passed to
 * the superclass. With no variables, the only state is mDirtyFlags: set to 0x1 by invalidateAll,
 * reset to 0 by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class MainPagerBinding extends TextPairBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297569, 1);
    sViewsWithIds.put(2131298157, 2);
    sViewsWithIds.put(2131296690, 3);
    sViewsWithIds.put(2131297760, 4);
    sViewsWithIds.put(2131297809, 5);
    sViewsWithIds.put(2131297601, 6);
    sViewsWithIds.put(2131296552, 7);
    sViewsWithIds.put(2131297761, 8);
    sViewsWithIds.put(2131297620, 9);
    sViewsWithIds.put(2131297762, 10);
    sViewsWithIds.put(2131298176, 11);
    sViewsWithIds.put(2131297763, 12);
    sViewsWithIds.put(2131297176, 13);
  }

  public MainPagerBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Passes null for includes because none are declared. 14 is one more than the highest slot,
    // 13.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private MainPagerBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
        mDirtyFlags = 0x1L;
    }
    // The flag is set before requesting the rebind, so hasPendingBindings reports true until the
    // library calls executeBindings.
    requestRebind();
  }
}
