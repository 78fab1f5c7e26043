/*
 * Concrete binding for a card layout built on FiveTextBinding. The public constructor lets
 * mapBindings collect the root and eight id-tagged views into a nine-slot array. The private one
 * then hands five TextViews from that array to the superclass. No variables or observables are
 * bound: invalidateAll marks the binding dirty, executeBindings clears the flag and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class CardInfoBinding extends FiveTextBinding {
  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so the ids use
   * slots 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297890, 1);
    sViewsWithIds.put(2131297765, 2);
    sViewsWithIds.put(2131297013, 3);
    sViewsWithIds.put(2131296985, 4);
    sViewsWithIds.put(2131296981, 5);
    sViewsWithIds.put(2131298015, 6);
    sViewsWithIds.put(2131297931, 7);
    sViewsWithIds.put(2131297012, 8);
  }

  public CardInfoBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private CardInfoBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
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
    requestRebind();
  }
}
