/*
 * Binds a button layout with three RoundedImageView icons and one ActionItem variable to typed
 * fields. Six view ids map to slots 1 to 6 of a seven-slot array. The private constructor passes
 * slots 1 and 3 to BaseAvatarBinding, type-checks the rest, tags the root and calls invalidateAll.
 * setVariable accepts variable id 10. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import conversation.ActionItem;

import com.priretec.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarButtonBinding extends BaseAvatarBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll replaces the mask with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296800, 1);
    sViewsWithIds.put(2131297275, 2);
    sViewsWithIds.put(2131297969, 3);
    sViewsWithIds.put(2131297206, 4);
    sViewsWithIds.put(2131297205, 5);
    sViewsWithIds.put(2131297204, 6);
  }

  public AvatarButtonBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: slot 0 for the root FrameLayout plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private AvatarButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a BasicButtonLayout and slot 3 a TextView, or the cast throws. Slot 2 holds a
    // ConstraintLayout and slots 4 to 6 hold the icons.
    super(bindingComponent, root, (BasicButtonLayout) bindings[1], (TextView) bindings[3]);
    // views without a field in the base class are only type-checked
    RoundedImageView lastIcon = (RoundedImageView) bindings[6];
    RoundedImageView middleIcon = (RoundedImageView) bindings[5];
    RoundedImageView firstIcon = (RoundedImageView) bindings[4];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
    FrameLayout layout = (FrameLayout) bindings[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 10 returns true. A non-ActionItem value there throws ClassCastException, while
      // null passes the cast. Any other id returns false.
      if (10 == variableId) {
        // the variable is accepted and type-checked, nothing is bound from it
        ActionItem data = (ActionItem) variable;
      }
      else {
        variableSet = false;
      }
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
      // The full-invalidate value here is 2. hasPendingBindings only tests for nonzero, so it
      // still reports true.
      mDirtyFlags = 2L;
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
      // Clearing the mask ends the rebind; nothing is written to any view.
      mDirtyFlags = 0;
    }
  }
}
