/*
 * Binds a title bar layout of two constraint layouts, an image and seven text views that has no
 * variables, so a binding pass only clears mDirtyFlags. The constructor fills eleven slots and
 * passes slots 1 to 10 to the ContentBinding2 base in the base's own order. It then clears the tag
 * of the layout in slot 0 and calls invalidateAll, which sets the flags to 1 and requests a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public final class TitleBarBinding3 extends ContentBinding2 {
  /**
   * Ids map to slots 1 to 10. Slot 1 uses the app's title resource id, and slot 0 has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.priretec.chat.R.id.title, 1);
    sViewsWithIds.put(2131297176, 2);
    sViewsWithIds.put(2131296709, 3);
    sViewsWithIds.put(2131298093, 4);
    sViewsWithIds.put(2131298092, 5);
    sViewsWithIds.put(2131298144, 6);
    sViewsWithIds.put(2131296711, 7);
    sViewsWithIds.put(2131298097, 8);
    sViewsWithIds.put(2131298096, 9);
    sViewsWithIds.put(2131298145, 10);
  }

  /**
   * Starts as all ones until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public TitleBarBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Eleven slots, so the private constructor can read indices 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TitleBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 and slot 7 go to the two ConstraintLayout parameters and slot 2 to the ImageView. The
    // remaining slots are text views, passed out of numeric order.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
