package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import app.databinding2.SpotAnchorInfoBinding;

/**
 * Concrete SpotAnchorInfoBinding, the type of MainPanelBinding's nine item fields. No data is bound.
 */
public final class ProfileCardBinding extends SpotAnchorInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Fifteen ids map to slots 1 to 15. Slot 0 is the root, hence the array of 16.
    sViewsWithIds.put(2131297072, 1);
    sViewsWithIds.put(2131297102, 2);
    sViewsWithIds.put(2131297100, 3);
    sViewsWithIds.put(2131297109, 4);
    sViewsWithIds.put(2131297110, 5);
    sViewsWithIds.put(2131297113, 6);
    sViewsWithIds.put(2131297076, 7);
    sViewsWithIds.put(2131297312, 8);
    sViewsWithIds.put(2131297963, 9);
    sViewsWithIds.put(2131297774, 10);
    sViewsWithIds.put(2131297775, 11);
    sViewsWithIds.put(2131297115, 12);
    sViewsWithIds.put(2131297074, 13);
    sViewsWithIds.put(2131297098, 14);
    sViewsWithIds.put(2131297111, 15);
  }

  public ProfileCardBinding(View root, DataBindingComponent bindingComponent) {
    // The 16 must exceed the highest mapped slot, or mapping a view with slot 15 would fall
    // outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fourteen slots go to the base in a fixed order that differs from the map order; slot 14 is
    // the gender icon. Slot 7 is only cast, and slot 0 is the root.
    super(bindingComponent, root, (RoundedImageView) bindings[1], (ConstraintLayout) bindings[13],
        (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[12], (LinearLayout) bindings[8],
        (ConstraintLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[9],
        (ImageView) bindings[14]);
    // views without a field in the base class are only type-checked
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[7];
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag.
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and schedules the first rebind.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
