/*
 * Binds a panel with a LinearLayout root and four views looked up by id, passing a RecyclerView, a
 * TextView and a plain View to the superclass. It declares no variables, so executeBindings only
 * clears the pending bits. The constructor maps the views once, tags the root with this binding
 * and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding extends RecyclerBaseBinding {
  /**
   * The four ids fill slots 1 to 4 of a length-5 array, and slot 0 is the root.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131298102, 1);
    viewIds.put(2131297311, 2);
    viewIds.put(2131297632, 3);
    viewIds.put(2131297932, 4);
  }

  public RecyclerPanelBinding(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private RecyclerPanelBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Slot 3 is the RecyclerView, slot 4 the TextView and slot 1 the plain View, passed in that
    // order.
    super(dataBindingComponent, rootView,
    (RecyclerView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only clears the bits, since no variable feeds any view.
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
   * Sets one bit and schedules executeBindings.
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
