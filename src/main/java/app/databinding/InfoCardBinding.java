/*
 * Binds a card with a LinearLayout root and four views looked up by id, three of which go to the
 * superclass as TextViews. It declares no variables, so rebinds only clear the pending bits. The
 * constructor maps the views, tags the root with this binding and triggers the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class InfoCardBinding extends InfoBaseBinding2 {
  /**
   * The four ids fill slots 1 to 4, and slot 0 is the root, so the array has length 5.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131296584, 1);
    viewIds.put(2131296621, 2);
    viewIds.put(2131298206, 3);
    viewIds.put(2131297535, 4);
  }

  public InfoCardBinding(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private InfoCardBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Passes slot 1, then slot 4, then slot 3, in the order the superclass constructor takes them.
    super(dataBindingComponent, rootView,
    (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * A pass has nothing to write and only clears the bits under the lock.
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
   * Narrows the initial all-ones value to one bit and schedules a pass.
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
