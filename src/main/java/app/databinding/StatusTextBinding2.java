/*
 * Binds a two-line text block whose look depends on an integer position. setPosition stores the
 * value and marks it dirty. executeBindings then checks whether position is zero and picks one of
 * two background drawables for the ConstraintLayout and matching colors for the title and subtitle
 * TextViews. It applies all three together. A full rebind reapplies the same choice from the
 * stored position.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

import adapters.BackgroundBindingAdapter;
import resources.DrawableLoader;

public final class StatusTextBinding2 extends TextLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id._guideline, 4);
  }

  // Bit 0x1 marks a new position, 0x2 a full rebind.
  public long dirtyFlags = -1L;

  public StatusTextBinding2(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: 0 is the container, 1 and 2 are the TextViews, and 3 and 4 are the views named
    // in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private StatusTextBinding2(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // This base constructor takes the root first and the component last. The TextViews go in as
    // slot 2 and then slot 1.
    super(root,(TextView) bindings[2],(TextView) bindings[1],(ConstraintLayout) bindings[0],bindingComponent);
    this.titleView.setTag(null);
    this.container.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final int positionValue = this.position;
    Drawable container_leftBackgroundDrawable = null;
    int titleColor = 0;
    int subtitleColor = 0;
    // Bit 0x1 (new position) or bit 0x2 (full rebind) recomputes all three values. With neither
    // bit set, they stay null and 0 and are not applied.
    if ((dirtyFlags & 0x3L) != 0) {
      // Only zero selects the first set of resources. Any other value, negative included, takes
      // the second: position 3 gets the second drawable and the second colors.
      final boolean positionIsZero = (positionValue) == (0);
      if(positionIsZero) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
      } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
      }
      // Drawables load from the container's context, and colors from each TextView.
      container_leftBackgroundDrawable = (positionIsZero) ? (DrawableLoader.getDrawable(container.getContext(), 2131232479)) : (DrawableLoader.getDrawable(container.getContext(), 2131232476));
      titleColor = (positionIsZero) ? (getColorFromResource(titleView, 2131100595)) : (getColorFromResource(titleView, 2131099786));
      subtitleColor = (positionIsZero) ? (getColorFromResource(subtitleView, 2131100595)) : (getColorFromResource(subtitleView, 2131099775));
    }
    // This is the same mask as above, so values are applied only in a pass that has just computed
    // them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleView.setTextColor(titleColor);
      BackgroundBindingAdapter.setBackground(this.container, container_leftBackgroundDrawable);
      this.subtitleView.setTextColor(subtitleColor);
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
    boolean variableSet = true;
    switch (variableId) {
        case 59:
          // Goes through setPosition so the flag, the notification and the rebind stay in one
          // place. A null Integer throws NullPointerException when unboxed for the call.
          setPosition((java.lang.Integer) variable);
        break;
      default: 
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so a full rebind recomputes from the stored position even if
        // setPosition was never called.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Stores position and marks bit 0x1 before notifying, so the next executeBindings() pass reads the new value.
   */
  @Override
  public final void setPosition(final int position) {
      this.position = position;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(59);
    // Setting the same position again still marks it dirty and schedules another pass.
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
