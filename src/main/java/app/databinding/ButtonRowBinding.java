/*
 * Binds a LinearLayout row to a TextView, an ImageView and a Button, and holds no data variables.
 * The three mapped ids fill slots 1 to 3 of a four-slot array, and all of them go to
 * BaseButtonBinding. The constructor then clears the root's tag, tags root with this binding and
 * calls invalidateAll. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and zeroed
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonRowBinding extends BaseButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * A value of -1 has all bits set, so the binding counts as pending from creation.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296982, 1);
    sViewsWithIds.put(2131296980, 2);
    sViewsWithIds.put(2131297057, 3);
  }

  public ButtonRowBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is slot 2, then 1, then 3. Since the slot types differ, swapping two of these
    // casts would throw ClassCastException.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[3]);
    LinearLayout containerRow = (LinearLayout) bindings[0];
    // Removes the layout tag left on the root after mapBindings has used it.
    containerRow.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Only resets the mask; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
