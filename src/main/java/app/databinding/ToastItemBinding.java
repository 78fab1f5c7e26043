/*
 * Binds a toast item layout to DetailPanelBinding. mapBindings fills a seven-slot array from the
 * FrameLayout root and six id-tagged views. The private constructor hands all six (a FrameLayout,
 * a plain View and four TextViews) to the superclass. Like the other bindings without variables,
 * it keeps only a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class ToastItemBinding extends DetailPanelBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297732, 1);
    sViewsWithIds.put(2131298037, 2);
    sViewsWithIds.put(2131298034, 3);
    sViewsWithIds.put(2131298035, 4);
    sViewsWithIds.put(2131296959, 5);
    sViewsWithIds.put(2131297938, 6);
  }

  public ToastItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ToastItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding id, which is where
    // DataBindingUtil.getBinding looks for it. This runs before invalidateAll so the binding is
    // reachable before the first rebind.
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
