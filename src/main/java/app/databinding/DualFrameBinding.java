package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding for a root FrameLayout and two id-mapped frame layouts, with no variables.
 */
public final class DualFrameBinding extends DualFrameBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131296978, 1);
    VIEW_ID_MAP.put(2131296977, 2);
  }

  public DualFrameBinding(View rootView, e_2 bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 3, null, VIEW_ID_MAP));
  }

  private DualFrameBinding(e_2 bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1; swapping them swaps which field gets which frame, since both
    // casts succeed.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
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

  /**
   * Accepts any variable id and ignores it.
   */
  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
