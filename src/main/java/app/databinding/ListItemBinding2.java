/*
 * Binds a layout of image, frame, linear, constraint and text views that has no variables, so a
 * binding pass only clears mDirtyFlags. The constructor fills seven slots, passes six views and
 * the frame in slot 0 to the FramedContentBinding base, clears that frame's tag and calls
 * invalidateAll. hasPendingBindings reports whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ListItemBinding2 extends FramedContentBinding {
  /**
   * Ids map to slots 1 to 6. Slot 0 has no entry and is cast to FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297354, 1);
    sViewsWithIds.put(2131296935, 2);
    sViewsWithIds.put(2131297654, 3);
    sViewsWithIds.put(2131297355, 4);
    sViewsWithIds.put(2131298017, 5);
    sViewsWithIds.put(2131297339, 6);
  }

  /**
   * Starts as all ones, and the constructor's invalidateAll changes it to 1.
   */
  public long mDirtyFlags = -1L;

  public ListItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: slot 2 comes first, and slot 0
    // is the fifth argument.
    super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[6], (LinearLayout) bindings[1], (ConstraintLayout) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }
}
