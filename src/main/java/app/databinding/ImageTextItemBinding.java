/*
 * Binds a layout whose top view is a LinearLayout to an AppCompatImageView, an ImageView and two
 * TextViews: four view ids map to slots 1 to 4, and mapBindings fills a five-slot array from the
 * root. The private constructor passes the cast slots to the superclass, slot 0 included as a
 * LinearLayout. There are no variables, so invalidateAll and executeBindings only raise and clear
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ImageTextItemBinding extends ChatToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297165, 1);
    sViewsWithIds.put(2131298037, 2);
    sViewsWithIds.put(2131297179, 3);
    sViewsWithIds.put(2131297936, 4);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true from construction until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public ImageTextItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ImageTextItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is cast to LinearLayout and passed third, and the two TextViews come from slots 4 and
    // 2 in that order, not in slot order.
    super(bindingComponent, root, (AppCompatImageView)bindings[1], (ImageView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[2]);
    // Reads container from the superclass after super has run, rather than indexing the bindings
    // array as the other bindings in this package do.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Writes 1 while holding the lock, then calls requestRebind after releasing it.
   */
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
