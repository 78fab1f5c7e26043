/*
 * Binds a profile editing layout with a ConstraintLayout root, an input field, eight image views
 * and four TextViews. All of them are located by key and handed to the base class, and none is
 * driven by a variable. The binding cycle keeps one dirty bit: invalidateAll sets 0x1 and requests
 * a rebind, executeBindings clears it without touching any view, and setVariable returns true for
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.EditTextWorkAround;

public final class ProfileEditBinding2 extends SearchInputBinding {

  /**
   * Fourteen keys fill slots 1 to 14 of the fifteen-slot array; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297176, 1);
    VIEW_IDS.put(2131297024, 2);
    VIEW_IDS.put(2131296903, 3);
    VIEW_IDS.put(2131297953, 4);
    VIEW_IDS.put(2131298026, 5);
    VIEW_IDS.put(2131297247, 6);
    VIEW_IDS.put(2131298037, 7);
    VIEW_IDS.put(2131297241, 8);
    VIEW_IDS.put(2131297240, 9);
    VIEW_IDS.put(2131297242, 10);
    VIEW_IDS.put(2131297239, 11);
    VIEW_IDS.put(2131297243, 12);
    VIEW_IDS.put(2131298033, 13);
    VIEW_IDS.put(2131297200, 14);
  }

  public long dirtyFlags = -1;

  public ProfileEditBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 3 (the
    // input field) comes first. Several arguments share a type, so a swapped slot would still
    // compile.
    super(bindingComponent, root
        , (EditTextWorkAround) bindings[3], (ImageView) bindings[1], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // There are no variables to match, so any id is reported as set.
    return variableSet;
  }

}
