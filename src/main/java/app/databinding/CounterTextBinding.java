/*
 * Binds a frame layout that holds four text views and has no variables, so a binding pass only
 * clears mDirtyFlags. The constructor fills five slots, hands slots 1 to 4 to the QuadTextBinding3
 * base and calls invalidateAll. invalidateAll sets the flags to 1 and requests a pass, and
 * executeBindings resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CounterTextBinding extends QuadTextBinding3 {
  /**
   * Ids map to slots 1 to 4. Slot 0 has no entry and is cast to FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298037, 1);
    sViewsWithIds.put(2131297949, 2);
    sViewsWithIds.put(2131297978, 3);
    sViewsWithIds.put(2131298018, 4);
  }

  /**
   * All bits start set. The constructor's invalidateAll changes them to 1, so hasPendingBindings
   * is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CounterTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CounterTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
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
