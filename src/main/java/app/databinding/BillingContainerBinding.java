package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps one included billing progress layout and has no variables of its own.
 */
public final class BillingContainerBinding extends ItemBinding2 {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(2);

  static {
    // Slot 1 holds the include, which the constructor reads as LayoutBillingProgressBinding.
    sIncludes.a(0, new int[] {1}, new int[] {2131493282}, new String[] {"layout_billing_progress"});
  }

  public long dirtyFlags = -1L;

  public BillingContainerBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.e_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.u0(bindingComponent, root, 2, sIncludes, null));
  }

  // Receives the views found in the layout, indexed as in sIncludes.
  private BillingContainerBinding(final View root, final androidx.databinding.e_2 bindingComponent,
      final Object[] bindings) {
    super(bindingComponent, root,(LayoutBillingProgressBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The o field of the include is set only when the include was found.
    if (this.item != null) {
        this.item.o = this;
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    i0();
  }

  /**
   * Own flags are cleared, then the include's f() always runs, whatever bits were set.
   */
  @Override
  public final void e() {
    synchronized(this) {
        dirtyFlags = 0x0;
    }
    this.item.f();
  }

  @Override
  public final boolean v0(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((LayoutBillingProgressBinding) object, fieldId);
      default: 
        return false;
    }
  }

  /**
   * Only field id 0 of the include sets bit 0x1. Other ids return false.
   */
  private boolean onChangeItem(final LayoutBillingProgressBinding item, final int fieldId) {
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

  /**
   * The lifecycle owner is handed to the include too.
   */
  @Override
  public final void z0(final androidx.lifecycle.m_2 lifecycleOwner) {
    super.z0(lifecycleOwner);
    this.item.z0(lifecycleOwner);
  }

  @Override
  public final boolean B0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  /**
   * A full rebind sets own bit 0x2 and calls the include's i0() before y0().
   */
  @Override
  public final void i0() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    item.i0();
    y0();
  }

  /**
   * Own flags are checked under the lock, which is released before the include is asked.
   */
  @Override
  public final boolean S() {
    synchronized(this) {
      if(dirtyFlags != 0)
          return true;
    }
    if(item.S())
        return true;
    return false;
  }
}
