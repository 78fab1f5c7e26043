/*
 * Binds a layout whose ConstraintLayout root holds one included layout, reached through the
 * SingleTextBinding that the base class keeps in item. It keeps no bound values of its own. Its
 * dirty flags record full rebinds and changes reported by the include, and each executeBindings
 * pass goes straight on to the include. Invalidation and pending checks also pass down to the
 * include, so a rebind here rebinds both.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class BillingContainerBinding extends ItemBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // Slot 1 holds the include, which the constructor reads as SingleTextBinding.
    sIncludes.setIncludes(0, new String[] {"layout_billing_progress"}, new int[] {1}, new int[] {2131493282});
  }

  /**
   * Starts at -1. The constructor's invalidateAll() sets it to 0x2, and onChangeItem adds 0x1.
   */
  public long dirtyFlags = -1L;

  public BillingContainerBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Two slots: slot 0 is the ConstraintLayout root and slot 1 is the include named in sIncludes.
    // No id map is passed.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  // Receives the views found in the layout, indexed as in sIncludes.
  private BillingContainerBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // The include found at slot 1 goes to the base constructor, which stores it in item, read just
    // below.
    super(bindingComponent, root,(SingleTextBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setContainedBinding makes this binding the include's parent, so the include's rebinds run
    // through this binding's pass. It is skipped when the include is absent.
    if (this.item != null) {
        setContainedBinding(this.item);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starts from a full rebind: dirtyFlags becomes 0x2 and the include is invalidated as well.
    invalidateAll();
  }

  /**
   * Own flags are cleared, then the include's executeBindings always runs, whatever bits were set.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0;
    }
    executeBindingsOn(this.item);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((SingleTextBinding) object, fieldId);
      default: 
        return false;
    }
  }

  /**
   * A change with field id 0 from the include sets bit 0x1 and returns true, so a rebind is
   * scheduled. Any other field id is ignored and returns false.
   */
  private boolean onChangeItem(final SingleTextBinding item, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.item.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  /**
   * A full rebind sets own bit 0x2 and calls the include's invalidateAll() before requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind(), so its own flags are already set when the
    // combined pass runs.
    item.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0)
          return true;
    }
    // Pending if either this binding or the include has bits set. For example, own flags 0 with a
    // dirty include still returns true.
    if(item.hasPendingBindings())
        return true;
    return false;
  }
}
