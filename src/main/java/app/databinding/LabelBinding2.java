package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding with three id-mapped text views, no variables.
 */
public final class LabelBinding2 extends LabelBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131297641, 1);
    VIEW_ID_MAP.put(2131297636, 2);
    VIEW_ID_MAP.put(2131297015, 3);
  }

  public LabelBinding2(View rootView, e_2 bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 4, null, VIEW_ID_MAP));
  }

  private LabelBinding2(e_2 bindingComponent, View root, Object[] bindings) {
    // Slots go in as 3, 2, 1, the order the superclass parameters expect; reordering swaps which
    // field holds which view.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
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

  /**
   * Nothing is observed here, so this always returns false.
   */
  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;

  }

  /**
   * Returns true even for ids this binding has no variable for.
   */
  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
