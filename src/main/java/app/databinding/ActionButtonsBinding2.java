/*
 * Attaches one click handler to two text views of a layout whose other views go to the
 * ClickableBinding base. The public constructor lets mapBindings fill seven slots; the private one
 * passes typed views to the base, keeps slots 1 and 2 as its own fields, and calls invalidateAll
 * to schedule the first pass. setClickHandler and invalidateAll set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, then sets the current handler on both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ActionButtonsBinding2 extends ClickableBinding {
  /**
   * Maps view ids to indices in the array that mapBindings fills. Slots 0 to 2 have no id entry
   * here, and the constructor clears the tags of the views in those slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298037, 3);
    sViewsWithIds.put(2131297052, 4);
    sViewsWithIds.put(2131296703, 5);
    sViewsWithIds.put(2131298104, 6);
  }

  private final TextView mboundView1;

  private final TextView mboundView2;

  private View.OnClickListener mClickHandler;

  public ActionButtonsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Seven is the slot count, so the private constructor can read indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActionButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (View) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so the data binding library can find it from that view.
    root.setTag(R.id.dataBinding, this);
    // Field initializers have already run, so this changes mDirtyFlags from all ones to 2. The
    // first pass then sets listeners even if no handler was given, and in that case it sets null.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock. A setter that runs after this sets its bit
    // again and requests another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = mClickHandler;
    // Mask 3 tests both bits. Flags are 2 after construction and 1 after setClickHandler alone,
    // and in both cases the listeners are updated.
    if ((dirtyFlags & 3) != 0) {
        this.mboundView1.setOnClickListener(clickHandler);
        this.mboundView2.setOnClickListener(clickHandler);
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
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (51 == variableId) {
          setClickHandler((View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  // bit 0: click handler changed, bit 1: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
