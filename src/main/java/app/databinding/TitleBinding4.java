package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding with three id-mapped text views and no variables or expressions.
 */
public final class TitleBinding4 extends TitleBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131298037, 1);
    VIEW_ID_MAP.put(2131297948, 2);
    VIEW_ID_MAP.put(2131297999, 3);
  }

  public TitleBinding4(View rootView, e_2 bindingComponent) {
    // 4 slots: the three mapped views plus slot 0, the outer ConstraintLayout.
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private TitleBinding4(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found from the root view by the library's dataBinding tag key.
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
   * Accepts any variable id without storing it.
   */
  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
