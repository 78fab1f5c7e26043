package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding with a FlexboxLayout and three text views, no variables; only a rebind bit is tracked.
 */
public final class FlexBinding extends FlexBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131298037, 1);
    VIEW_ID_MAP.put(2131297942, 2);
    VIEW_ID_MAP.put(2131297968, 3);
    VIEW_ID_MAP.put(2131296938, 4);
  }

  public FlexBinding(View rootView, e_2 bindingComponent) {
    // 5 slots: the four mapped views plus slot 0, the outer LinearLayout.
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 5, null, VIEW_ID_MAP));
  }

  private FlexBinding(e_2 bindingComponent, View root, Object[] bindings) {
    // Casts follow superclass parameter order; a mismatched slot type throws ClassCastException at
    // construction.
    super(bindingComponent, root
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
