package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding with two slots. Slot 0 has no id entry, and slot 1 comes from the table.
 */
public final class TabLayoutItemBinding extends TabsBinding2 {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297817, 1);
  }

  /**
   * -1 is nonzero, so S() returns true until e() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public TabLayoutItemBinding(View root, e_2 bindingComponent) {
    // The array is built inline because Java allows nothing before this(...). 2 covers slots 0 and
    // 1.
    this(root, bindingComponent, ViewDataBinding.u0(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TabLayoutItemBinding(View root, e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TabLayout)bindings[1]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, once super holds the tab layout and the root carries this binding.
    i0();
  }

  @Override
  public void i0() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    y0();
  }

  @Override
  public boolean B0(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean S() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void e() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean v0(int localFieldId, int traversalIndex, Object userData) {
    return false;
  }
}
