/*
 * Attaches one click listener to the confirm button of a card layout, with the other views passed
 * to the ActionDetailBinding base. Construction fills five slots, passes the button and two text
 * views up, tags the root and schedules a first pass. setClickListener sets bit 0 of mDirtyFlags
 * and invalidateAll sets bit 1, both under the lock. executeBindings clears the flags and sets the
 * listener on confirmButton if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardButtonBinding extends ActionDetailBinding {
  /**
   * Slots 2 to 4 come from these ids. Slots 0 and 1 have no entry and are cast to CardView and
   * Button.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297248, 2);
    sViewsWithIds.put(2131297871, 3);
    sViewsWithIds.put(2131296839, 4);
  }

  private View.OnClickListener mClickListener;

  public CardButtonBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CardButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
    ((CardView) bindings[0]).setTag(null);
    this.confirmButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after field initializers, so the flags become 2 and the first pass sets the listener,
    // which is null if none was given.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a listener set during a pass marks bit 0 again
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Example: after construction the flags are 2, so 2 & 3 is nonzero. After a later
    // setClickListener alone they are 1, and 1 & 3 is also nonzero.
    if ((dirtyFlags & 3) != 0) {
        this.confirmButton.setOnClickListener(clickListener);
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
        // This overwrites any pending bit 0, but the mask in executeBindings still covers that
        // case.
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
