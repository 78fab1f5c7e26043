/*
 * Binds a ConstraintLayout root holding a button, a label, a container row and a progress bar,
 * none of them driven by variables. The views are located by key into slots 1 to 4 and handed to
 * the base class in the order button, label, row, progress bar. With nothing to bind,
 * executeBindings only clears the dirty flag that invalidateAll set, and setVariable returns true
 * for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class LoadingButtonBinding extends ProgressActionBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297318, 1);
    VIEW_IDS.put(2131296984, 2);
    VIEW_IDS.put(2131296983, 3);
    VIEW_IDS.put(2131297599, 4);
  }

  public long dirtyFlags = -1;

  public LoadingButtonBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: the root at 0 and the four keyed views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[1], (ProgressBar) bindings[4]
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
      // A single bit is enough here because no variable needs a bit of its own.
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
    // No variable exists to match, so both the id and the value are ignored.
    return variableSet;
  }

}
