/*
 * Binds a LinearLayout root that holds one TextView looked up by id, and passes that view to the
 * superclass. It declares no variables, so a rebind only clears the pending bits. Construction
 * maps the views, tags the root with this binding and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding5 extends SingleTextBaseBinding {
  /**
   * The single id fills slot 1, and slot 0 is the root, so the array has length 2.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131297949, 1);
  }

  public SingleTextBinding5(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private SingleTextBinding5(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Only the TextView from slot 1 goes to the superclass; the root is handled in this
    // constructor.
    super(dataBindingComponent, rootView,
    (TextView) bindings[1]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * No variable feeds any view, so a pass only clears the bits under the lock.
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
   * Narrows the all-ones initial value to one bit and schedules executeBindings.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
