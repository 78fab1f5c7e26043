/*
 * Binds a layout of a LinearLayout root and one keyed TextView with no variables, so its binding
 * cycle only manages the dirty flag. invalidateAll sets bit 0x1 and schedules a rebind,
 * executeBindings just clears the flag, and setVariable reports any id as set without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SingleTextBinding6 extends TitleBinding6 {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The single keyed view is placed in slot 1 of the two-slot array and handed to the base
    // class.
    VIEW_IDS.put(2131298085, 1);
  }

  /**
   * Starts as all ones, then the constructor's invalidateAll sets it to 0x1; hasPendingBindings
   * stays true until the first executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public SingleTextBinding6(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private SingleTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int groupLocalFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
