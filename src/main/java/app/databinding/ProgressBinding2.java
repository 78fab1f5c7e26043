package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding for a progress bar and two image views, with no variables or expressions.
 */
public final class ProgressBinding2 extends ProgressBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131297723, 1);
    VIEW_ID_MAP.put(2131297716, 2);
    VIEW_ID_MAP.put(2131297717, 3);
  }

  public ProgressBinding2(View rootView, e_2 bindingComponent) {
    // 4 slots: slot 0 is the outer FrameLayout, and slots 1 to 3 come from the map.
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private ProgressBinding2(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    i0();
  }

  @Override
  public final void i0() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    y0();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Nothing to apply; clearing the bit makes S report false until i0 runs again.
   */
  @Override
  public final void e() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;

  }

  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
