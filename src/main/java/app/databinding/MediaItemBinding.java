/*
 * Binds a media item layout with eleven mapped views, among them a round frame, a countdown line,
 * an animation view and several plain views, and hands eight of them to the base class. It writes
 * no values to views. Its single dirty bit only marks that a rebind was requested, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.CountDownLineView;
import com.priretec.chat.ui.widgets.RoundFrameLayout;

public final class MediaItemBinding extends RoundFrameBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.base, 1);
    sViewsWithIds.put(R.id._cover, 2);
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.new_, 5);
    sViewsWithIds.put(R.id.category_text, 6);
    sViewsWithIds.put(R.id.introAnimView, 7);
    sViewsWithIds.put(R.id.lottieView, 8);
    sViewsWithIds.put(R.id.guideView, 9);
    sViewsWithIds.put(R.id.loadingView, 10);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public MediaItemBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // 11 slots. sViewsWithIds fills slots 1 to 10, and slot 0 is the ConstraintLayout passed to the
    // base class.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private MediaItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: 0, 1, 4, 3, 7, 8, 9, 10.
    // Changing the ids in sViewsWithIds needs matching changes here.
    super(bindingComponent, root,(ConstraintLayout) bindings[0],(ImageView) bindings[1],(RoundFrameLayout) bindings[4],
        (View) bindings[3],(CountDownLineView) bindings[7],(LottieAnimationView) bindings[8],(View) bindings[9],(View) bindings[10]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The pass clears the flag without writing to any view.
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
    // Assigning 0x1 discards the initial -1. After construction, hasPendingBindings() is true
    // until the first pass.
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
