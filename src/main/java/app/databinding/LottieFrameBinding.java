/*
 * Binds a FrameLayout that holds one LottieAnimationView and applies no values of its own. The
 * dirty flag only records that a rebind was requested: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;

public final class LottieFrameBinding extends AnimationBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the animation view passed to the base class. Slot 0 is the FrameLayout root, and
    // there are two slots with no includes.
    sViewsWithIds.put(R.id.lottie_view, 1);
  }

  /**
   * Holds -1 until the constructor's invalidateAll() replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public LottieFrameBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private LottieFrameBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    super(bindingComponent, root,(LottieAnimationView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, the pass only clears the flag, so hasPendingBindings() is false until
    // the next invalidateAll().
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are tracked, so every change report is declined and schedules nothing.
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

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
