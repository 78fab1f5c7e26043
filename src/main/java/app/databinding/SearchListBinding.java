/*
 * Binds a LinearLayout root holding a ClearEditText, a LinearLayout, a OneRecyclerView and a
 * TextView. It binds no variables, so each rebind only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SearchListBinding extends SearchListBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Four ids fill slots 1 to 4; the base receives them as slots 1, 2, 4, 3.
    VIEW_ID_MAP.put(2131296673, 1);
    VIEW_ID_MAP.put(2131297313, 2);
    VIEW_ID_MAP.put(2131297944, 3);
    VIEW_ID_MAP.put(2131297561, 4);
  }

  public SearchListBinding(View rootView, DataBindingComponent bindingComponent) {
    // Size 5 covers the four ids plus the root at slot 0.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, VIEW_ID_MAP));
  }

  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.priretec.chat.ui.widgets.ClearEditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts the binding dirty so a rebind is scheduled at once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true between an invalidateAll and the next executeBindings.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id; nothing is stored.
      return true;
  }
}
