/*
 * Binds a linear layout with an image and two text views that has no variables, so a binding pass
 * only clears mDirtyFlags. The constructor fills five slots, passes slots 1 to 3 to the
 * IconTextBinding base, clears the tag of the layout in slot 0 and calls invalidateAll.
 * invalidateAll sets the flags to 1, and executeBindings resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PhotoCardBinding extends IconTextBinding {
  /**
   * Ids map to slots 1 to 4. Slot 0 has no entry and is cast to LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297207, 1);
    sViewsWithIds.put(2131297978, 2);
    sViewsWithIds.put(2131298018, 3);
    sViewsWithIds.put(2131297234, 4);
  }

  /**
   * Starts as all ones until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public PhotoCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PhotoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No view is bound, so a pass only clears the flags.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
