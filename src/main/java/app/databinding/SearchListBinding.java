package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

/**
 * Binding for a search field, a list and two more views, with no variables; only a rebind bit is
 * tracked.
 */
public final class SearchListBinding extends SearchListBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    VIEW_ID_MAP.put(2131296673, 1);
    VIEW_ID_MAP.put(2131297313, 2);
    VIEW_ID_MAP.put(2131297944, 3);
    VIEW_ID_MAP.put(2131297561, 4);
  }

  public SearchListBinding(View rootView, e_2 bindingComponent) {
    // 5 slots: the four mapped views plus slot 0, the outer LinearLayout.
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 5, null, VIEW_ID_MAP));
  }

  private SearchListBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.priretec.chat.ui.widgets.ClearEditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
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
   * Nothing is observed, so no field change ever marks this binding dirty.
   */
  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;

  }

  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
