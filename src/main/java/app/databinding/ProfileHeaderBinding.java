/*
 * Binds a ConstraintLayout-rooted layout for BaseUserCardBinding. It hands the base two
 * RoundedImageViews, an ImageView, a LinearLayout, two plain Views, five TextViews and a
 * ConstraintLayout. There are no variables: the constructor finds the views by id, registers the
 * binding on the root and marks it dirty, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ProfileHeaderBinding extends BaseUserCardBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Fifteen ids map to slots 1 to 15; the root takes slot 0.
    VIEW_ID_MAP.put(2131297207, 1);
    VIEW_ID_MAP.put(2131297735, 2);
    VIEW_ID_MAP.put(2131297732, 3);
    VIEW_ID_MAP.put(2131297984, 4);
    VIEW_ID_MAP.put(2131297306, 5);
    VIEW_ID_MAP.put(2131297161, 6);
    VIEW_ID_MAP.put(2131297920, 7);
    VIEW_ID_MAP.put(2131297316, 8);
    VIEW_ID_MAP.put(2131297326, 9);
    VIEW_ID_MAP.put(2131297995, 10);
    VIEW_ID_MAP.put(2131296699, 11);
    VIEW_ID_MAP.put(2131297908, 12);
    VIEW_ID_MAP.put(2131297195, 13);
    VIEW_ID_MAP.put(2131297313, 14);
    VIEW_ID_MAP.put(2131297944, 15);
  }

  public ProfileHeaderBinding(View rootView, DataBindingComponent bindingComponent) {
    // Size 16 is fifteen ids plus the root.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, VIEW_ID_MAP));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, starting with slot 11. A cast throws
    // ClassCastException if a view with one of these ids has another type.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.priretec.chat.ui.widgets.drawable.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (com.priretec.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the one bit this class uses, then calls requestRebind; S stays true until e clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    // Called outside the synchronized block, after the flag is set, so the scheduled rebind sees
    // it.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Reports every id as set and keeps no value.
      return true;
  }
}
