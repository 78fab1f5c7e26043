/*
 * Binds a layout whose only view is a OneRecyclerView, which goes to the base class as recycler.
 * No values are bound. The dirty flag records requested rebinds: invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class OneRecyclerBinding extends CustomRecyclerBinding {
  /**
   * Holds -1 until the constructor's invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1L;

  public OneRecyclerBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // One slot and no id map. Slot 0 is the OneRecyclerView itself.
    super(bindingComponent, root,(OneRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recycler.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings pass, because the constructor ends with
   * invalidateAll().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
