package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;
import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Binding with four slots. Slot 0 has no id entry, and slots 1 to 3 come from the table.
 */
public final class CoordinatorTabBinding extends ChatBubbleBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296799, 1);
    sViewsWithIds.put(2131297819, 2);
    sViewsWithIds.put(2131298175, 3);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public CoordinatorTabBinding(View root, DataBindingComponent bindingComponent) {
    // 4 covers slots 0 to 3. The array is built inline because Java allows nothing before
    // this(...).
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CoordinatorTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[1], (CoordinatorLayout)bindings[0], (TabLayout)bindings[2], (RtlViewPager)bindings[3]);
    ((CoordinatorLayout)badge).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 2 rather than the 1 used by the other bindings here. Either way the flags are
      // nonzero, so hasPendingBindings() returns true until executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Only id 41 is stored. Every other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 41 is the generated id of the bound label variable
    if (41 == variableId) {
      // A non-String value throws ClassCastException. null passes the cast and sets label to
      // null.
      label = (String) variable;
      return true;
    }
    return false;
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
