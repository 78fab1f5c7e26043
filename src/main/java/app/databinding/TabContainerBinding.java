/*
 * Binds a FrameLayout root that holds one TabLayout looked up by id, and passes the TabLayout to
 * the superclass. It declares no variables, so rebinds only clear the pending bits. The
 * constructor maps the views once, tags the root with this binding and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

public final class TabContainerBinding extends TabBaseBinding {
  /**
   * The single id fills slot 1 of a length-2 array whose slot 0 is the root.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131297817, 1);
  }

  public TabContainerBinding(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private TabContainerBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    super(dataBindingComponent, rootView,
    (TabLayout) bindings[1]);
    // All bits are set, so the binding counts as pending until invalidateAll replaces the value
    // with 0x1.
    this.dirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) bindings[0]).setTag(null);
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
   * Sets one bit and schedules a pass, which clears it again.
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
