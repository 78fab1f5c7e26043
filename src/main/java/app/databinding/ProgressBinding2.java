/*
 * Binds a FrameLayout root holding two ImageViews and a ContentLoadingProgressBar. With no
 * variables, its rebind cycle sets one dirty bit on invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ProgressBinding2 extends ProgressBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Three ids map to slots 1 to 3; the base gets slots 2 and 3, the ImageViews, and then slot 1,
    // the progress bar.
    VIEW_ID_MAP.put(2131297723, 1);
    VIEW_ID_MAP.put(2131297716, 2);
    VIEW_ID_MAP.put(2131297717, 3);
  }

  public ProgressBinding2(View rootView, DataBindingComponent bindingComponent) {
    // Array size 4 is three mapped ids plus the root at slot 0.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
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

  /**
   * Nothing to apply; clearing the bit makes S report false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed.
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Any id is accepted and ignored.
      return true;
  }
}
