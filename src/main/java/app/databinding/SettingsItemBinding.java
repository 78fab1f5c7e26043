/*
 * Binds a FrameLayout-rooted layout to an ImageView, a RelativeLayout, a LinearLayout and four
 * TextViews through BaseSettingsBinding, with no data variables. Ten mapped ids fill slots 1 to 10
 * of an eleven-slot array. The constructor hands seven slots to the base, type-checks three more
 * ImageViews, untags the root, tags it with this binding and calls invalidateAll. mDirtyFlags is
 * set by invalidateAll, tested by hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public final class SettingsItemBinding extends BaseSettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 3 uses the text id by name while the others use numeric ids. Slot numbers, not ids,
    // decide what each cast in the constructor receives.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297168, 1);
    sViewsWithIds.put(2131297342, 2);
    sViewsWithIds.put(com.priretec.chat.R.id.text, 3);
    sViewsWithIds.put(2131297812, 4);
    sViewsWithIds.put(2131297309, 5);
    sViewsWithIds.put(2131297177, 6);
    sViewsWithIds.put(2131297932, 7);
    sViewsWithIds.put(2131297337, 8);
    sViewsWithIds.put(2131297255, 9);
    sViewsWithIds.put(2131298045, 10);
  }

  public SettingsItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is slots 1, 5, 8, 4, 3, 7 and 10. The four TextView slots 4, 3, 7 and 10 look
    // alike to the casts, so reordering them would compile and run but put the wrong view in a
    // base field.
    super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[5],
        (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[7], (TextView) bindings[10]);
    // views without a field in the base class are only type-checked
    ImageView secondImage = (ImageView) bindings[6];
    ImageView thirdImage = (ImageView) bindings[9];
    ImageView fourthImage = (ImageView) bindings[2];
    FrameLayout layout = (FrameLayout) bindings[0];
    // Drops the tag mapBindings used on the root.
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id returns true and nothing is kept.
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
    // Only the mask changes; views keep what they hold.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
