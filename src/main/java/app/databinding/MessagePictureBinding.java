/*
 * Binds a picture message layout: a photo view fed from a CounterMessage's imageUrl and a rounded
 * thumbnail fed from a plain string. Two variables are accepted: id 26 through setText (dirty bit
 * 0x1) and id 43, stored directly into mMessage (bit 0x2). invalidateAll sets bit 0x4.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then reloads the
 * photo for mask 0x6 and the thumbnail for 0x5, so each variable refreshes only its own view and a
 * full invalidation refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.module.chat.content.adapter.SendStateView;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.ui.widgets.MultiLayerImageView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.state.CounterMessage;

public final class MessagePictureBinding extends SendStateBinding2 {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297718, 3);
    VIEW_IDS.put(2131297585, 4);
    VIEW_IDS.put(2131297230, 5);
  }

  public long dirtyFlags = -1;

  public MessagePictureBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root FrameLayout at 0, the two tagged image views at 1 and 2, and three views
    // located through VIEW_IDS at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private MessagePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SendStateView) bindings[3], (MultiLayerImageView) bindings[1], (RoundedImageView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.photo.setTag(null);
    this.thumbnail.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both inputs are read outside the lock; only the flag snapshot is guarded.
    java.lang.String pictureThumbnail = this.mText;
    CounterMessage viewModel = mMessage;
    java.lang.String photoPictureUrlSmall = null;

    // A null message leaves the URL null, and sendPicture is still called with it.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          photoPictureUrlSmall = viewModel.imageUrl;
        }
    }


    // Example: setText alone gives 0x1. Since 0x1 & 0x6 is 0, sendPicture is skipped, while 0x1 &
    // 0x5 is 1, so only the thumbnail reloads.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapter.sendPicture(this.photo, photoPictureUrlSmall);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapter.loadCircleImage(this.thumbnail, pictureThumbnail);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks, so assigning it forces both images to reload.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int groupLocalFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setText((java.lang.String) variable);
    } else if (43 == variableId) {
      // Sets the field directly instead of calling a setter, but keeps the same mark, notify and
      // rebind order as setText.
      mMessage = (CounterMessage) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(43);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(java.lang.String text) {
    this.mText = text;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
}
