/*
 * Binds a layout whose top view is a FrameLayout to one ImageView and three TextViews: four view
 * ids map to slots 1 to 4, mapBindings fills a five-slot array from the root, and the private
 * constructor passes the cast slots to the superclass in its own argument order. With no variables
 * or expressions, executeBindings only clears the dirty flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class FrameTextItemBinding extends CardHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297415, 1);
    sViewsWithIds.put(2131297411, 2);
    sViewsWithIds.put(2131297916, 3);
    sViewsWithIds.put(2131297176, 4);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public FrameTextItemBinding(View root, DataBindingComponent bindingComponent) {
    // Size 5 covers slots 0 through 4; slot 0 is the FrameLayout whose tag is cleared below.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FrameTextItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 is passed first as the ImageView, and the TextViews follow from slots 2, 1 and 3, so
    // a change to the id map must keep these indexes in step.
    super(bindingComponent, root, (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object userData, int traversalIndex) {
    return false;
  }
}
