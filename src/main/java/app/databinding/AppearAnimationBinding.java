/*
 * Binds a layout holding an AppearLottieAnimationView to typed fields and keeps no data variables.
 * The static table maps view ids to slots of the array that mapBindings fills. The private
 * constructor hands chosen slots to BaseAnimationBinding, tags the root so the binding can be
 * found from it, and calls invalidateAll. The only state is the mask in mDirtyFlags: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.AppearLottieAnimationView;


public final class AppearAnimationBinding extends BaseAnimationBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Keys are view ids and values are slots. Slots run 1 to 8 and slot 0 is the root, which is
    // why mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priretec.chat.R.id.title, 1);
    sViewsWithIds.put(2131298037, 2);
    sViewsWithIds.put(2131297034, 3);
    sViewsWithIds.put(2131297035, 4);
    sViewsWithIds.put(2131297218, 5);
    sViewsWithIds.put(2131296964, 6);
    sViewsWithIds.put(2131297379, 7);
    sViewsWithIds.put(2131297383, 8);
  }

  public AppearAnimationBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks root once and returns an Object[9]. A view missing from the layout leaves
    // its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private AppearAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots 6, 5, 7, 8 and 2 in its own parameter order, not map order. A view
    // of the wrong class throws ClassCastException here.
    super(bindingComponent, root, (FrameLayout) bindings[6], (AppearLottieAnimationView) bindings[5],
        (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[2]);
    // views without a field in the base class are only type-checked
    Guideline startGuideline = (Guideline) bindings[3];
    Guideline endGuideline = (Guideline) bindings[4];
    ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, now that it has been consumed.
    layout.setTag(null);
    // Stores this binding on the root view so the library can return it for that view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the mask dirty and schedules the first rebind.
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
    // No field is observed, so every change is ignored with false.
    switch(localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Clearing the mask is the whole rebind, since no view value depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
