/*
 * Binds a video history row. The constructor fills nine slots and hands eight views plus the
 * layout in slot 0 to the ProfileDetailBinding base. setVariable accepts a VideoHistoryItem under
 * id 46 but binds it to no view. invalidateAll sets mDirtyFlags to 2 and requests a pass, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoHistoryBinding extends ProfileDetailBinding {
  /**
   * Ids map to slots 1 to 8. Slot 0 has no entry and is cast to ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297671, 1);
    sViewsWithIds.put(2131298095, 2);
    sViewsWithIds.put(2131298127, 3);
    sViewsWithIds.put(2131297264, 4);
    sViewsWithIds.put(2131296699, 5);
    sViewsWithIds.put(2131297195, 6);
    sViewsWithIds.put(2131297964, 7);
    sViewsWithIds.put(2131297255, 8);
  }

  /**
   * Starts as all ones until the constructor's invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;

  public VideoHistoryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Nine slots, so the private constructor can read indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private VideoHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is passed as the second view argument, and its tag is cleared on the next line.
    super(bindingComponent, root, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[4], (RoundedImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only clears the flags, whichever bits were set.
    synchronized(this) {
        mDirtyFlags = 0;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 46 returns true. A value that is not a VideoHistoryItem throws ClassCastException from
      // the cast.
      if (46 == variableId) {
          // the item is accepted but not bound to any view
          VideoHistoryItem item = (VideoHistoryItem) variable;
      }
      else {
          // Every id other than 46 returns false.
          variableSet = false;
      }
    return variableSet;
  }
}
