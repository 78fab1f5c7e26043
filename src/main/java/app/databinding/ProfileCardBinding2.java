/*
 * Binds a profile card layout whose top view is a ConstraintLayout: seventeen view ids map to
 * slots 1 to 17, mapBindings fills an eighteen-slot array from the root, and the private
 * constructor passes thirteen of those slots, cast to their widget types, to the superclass. There
 * are no variables or expressions, so invalidateAll and executeBindings only raise and clear the
 * dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ProfileCardBinding2 extends DetailCardBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297176, 1);
    sViewsWithIds.put(2131296961, 2);
    sViewsWithIds.put(2131296580, 3);
    sViewsWithIds.put(2131297058, 4);
    sViewsWithIds.put(2131296858, 5);
    sViewsWithIds.put(2131296859, 6);
    sViewsWithIds.put(2131296860, 7);
    sViewsWithIds.put(2131296807, 8);
    sViewsWithIds.put(2131296899, 9);
    sViewsWithIds.put(2131296897, 10);
    sViewsWithIds.put(2131297986, 11);
    sViewsWithIds.put(2131298019, 12);
    sViewsWithIds.put(2131297268, 13);
    sViewsWithIds.put(2131298012, 14);
    sViewsWithIds.put(2131296806, 15);
    sViewsWithIds.put(2131297932, 16);
    sViewsWithIds.put(2131297917, 17);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public ProfileCardBinding2(View root, DataBindingComponent bindingComponent) {
    // 18 slots cover indexes 0 through 17, and the map's highest slot is 17, so adding an id means
    // raising this count too.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ProfileCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments do not follow slot order: slot 8 comes first, slot 2 is the ConstraintLayout, slot
    // 4 the FrameLayout, slot 1 the ImageView and slot 13 the CardView, and the remaining
    // TextViews come from slots 6, 7, 10, 17, 16, 11, 14 and 12 in their positions.
    super(bindingComponent, root, (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[10], (ConstraintLayout)bindings[2], (FrameLayout)bindings[4], (ImageView)bindings[1], (CardView)bindings[13], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[11], (TextView)bindings[14], (TextView)bindings[12]);
    ((ConstraintLayout)bindings[0]).setTag(null);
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
