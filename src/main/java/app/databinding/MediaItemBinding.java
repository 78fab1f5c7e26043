package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.RoundFrameLayout;

/**
 * Binding with no variables. It only hands views found in the layout to RoundFrameBinding and
 * binds no values.
 */
public final class MediaItemBinding extends RoundFrameBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.base, 1);
    sViewsWithIds.put(R.id._cover, 2);
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.new_, 5);
    sViewsWithIds.put(R.id.category_text, 6);
  }

  /**
   * Starts with every bit set. The constructor's i0() call replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public MediaItemBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.e_2 bindingComponent) {
    // 7 slots. sViewsWithIds fills slots 1 to 6, and slot 0 is the ConstraintLayout passed to the
    // base class.
    this(root, bindingComponent, ViewDataBinding.u0(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private MediaItemBinding(final View root, final androidx.databinding.e_2 bindingComponent,
      final Object[] bindings) {
    super(bindingComponent, root,(ConstraintLayout) bindings[0],(ImageView) bindings[1],(RoundFrameLayout) bindings[4]);
    this.button.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    i0();
  }

  @Override
  public final void e() {
    synchronized(this) {
      // There are no expressions, so a rebind only clears the flags.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean v0(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * Every variable id is reported as accepted, but none is stored.
   */
  @Override
  public final boolean B0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  @Override
  public final void i0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    y0();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
