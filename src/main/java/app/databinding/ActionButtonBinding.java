/*
 * Binds a layout whose root FrameLayout holds four views found by id, and hands those views to the
 * superclass. The layout declares no variables, so a rebind has nothing to write and only clears
 * the pending bits. Construction runs mapBindings once, passes the typed views on, tags the root
 * with this binding, then calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ActionButtonBinding extends ButtonBaseBinding2 {
  /**
   * Maps each looked-up view id to its slot in the array that mapBindings returns. The four ids
   * fill slots 1 to 4 and slot 0 holds the root, which is why the array length passed below is 5.
   */
  public static final SparseIntArray viewIds;

  /**
   * Bit set of pending changes, read and written only inside synchronized(this); any nonzero value
   * means a rebind is due.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131298037, 1);
    viewIds.put(2131297949, 2);
    viewIds.put(2131296863, 3);
    viewIds.put(2131298015, 4);
  }

  public ActionButtonBinding(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private ActionButtonBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // The slots are not passed in order: slot 3 comes first and slot 1 last, following the
    // superclass constructor's parameter order rather than the viewIds order.
    super(dataBindingComponent, rootView,
    (View) bindings[3], (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[1]);
    // All bits are set, so the binding counts as pending even before invalidateAll below replaces
    // the value with 0x1.
    this.dirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's dataBinding id, where
    // DataBindingUtil.getBinding looks for it.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * With no variables to write, a pass only clears the bits under the lock, after which
   * hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Resets the bits to a single flag, then requestRebind schedules executeBindings; a second call
   * before that pass sets the same bit again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        default:
        return true;
    }
  }

  /**
   * No observed fields exist, so no field change ever asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
