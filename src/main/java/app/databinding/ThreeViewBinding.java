/*
 * Attaches one click listener to an action button and a close image inside a constraint layout,
 * and all three views go to the ClickableCardBinding base. setClickListener sets bit 0 of
 * mDirtyFlags and invalidateAll sets bit 1, both under the lock. executeBindings takes and clears
 * those bits and sets the listener on both views if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThreeViewBinding extends ClickableCardBinding {
  private View.OnClickListener mClickListener;

  public ThreeViewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots are passed with a null id map, so no slot is located by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ThreeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to Button, slot 1 to ImageView and slot 0 to ConstraintLayout, matching the
    // base's parameter order.
    super(bindingComponent, root, (Button) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.closeImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after field initializers, so the flags become 2 and the first pass sets the listener,
    // which is null if none was given.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a listener set during a pass marks bit 0 again
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Flags of 1, 2 or 3 all pass this mask, and both views always receive the same listener.
    if ((dirtyFlags & 3) != 0) {
        this.actionButton.setOnClickListener(clickListener);
        this.closeImage.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // 51 is the id that setVariable matches.
    notifyPropertyChanged(51);
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 51 is accepted. Any other id returns false, and a value that is not an
    // OnClickListener fails the cast.
    boolean variableSet = true;
      if (51 == variableId) {
          setClickListener((View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  // bit 0: click listener changed, bit 1: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
