/*
 * Binds a layout made of a FrameLayout root alone. mapBindings fills a single slot without an id
 * map, and that view goes straight to the superclass. With no variables declared, executeBindings
 * only clears the bits that invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import anchor.AnchorModel;

public final class FrameContainerBinding extends AnchorModel {
  /**
   * Any nonzero value means a rebind is pending; guarded by synchronized(this).
   */
  public long dirtyFlags;

  public FrameContainerBinding(View rootView, DataBindingComponent dataBindingComponent) {
    // The array has length 1, so index 0, the root, is the only view taken from it.
    super(dataBindingComponent, rootView,
    (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, rootView, 1, null, null)[0]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) this.rootLayout).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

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
   * Sets one bit and schedules a pass, and that pass clears the bit again.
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
