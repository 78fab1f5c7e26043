/*
 * Binds a loading layout with a FrameLayout root, an animation view, two LinearLayouts and a
 * TextView, passing each one to the base class by slot index. It has no bindable values, so its
 * dirty flag only tracks whether a rebind was requested since the last executeBindings pass.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;

public final class LottieLoadingBinding extends AnimatedHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.list_divider, 1);
    sViewsWithIds.put(R.id.footer, 2);
    sViewsWithIds.put(R.id.item, 3);
    sViewsWithIds.put(R.id.appbar_outline, 4);
  }

  public long dirtyFlags = -1L;

  public LottieLoadingBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: sViewsWithIds fills slots 1 to 4, and slot 0 is the root FrameLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private LottieLoadingBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Slot order differs from argument order: slot 3 goes first, then 1, 0, 4 and 2. Any view
    // added to sViewsWithIds needs its index placed here too, or the casts fail with
    // ClassCastException.
    super(bindingComponent, root,(LinearLayout) bindings[3],(LottieAnimationView) bindings[1],(FrameLayout) bindings[0],(TextView) bindings[4],(LinearLayout) bindings[2]);
    this.frame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is all this pass does, since no view receives a value.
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
    // 0x1 is the only bit this binding uses, and hasPendingBindings() stays true until the next
    // pass.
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
