/*
 * Binds a message row: a RelativeLayout root with an image and a label, filled from a MessageModel
 * passed in as variable 53. setVariable stores the model, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock, then writes both views when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import message.MessageModel;

public final class AvatarBadgeBinding extends ItemBinding {
  /**
   * Bit 0x1 means the message model changed and bit 0x2 means a full rebind was asked for; guarded
   * by synchronized(this).
   */
  public long dirtyFlags;

  public AvatarBadgeBinding(View rootView, DataBindingComponent dataBindingComponent) {
    // No id map is passed, so the three slots are filled from views tagged in the layout, with
    // slot 0 as the root.
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, null));
  }

  // Takes the views looked up once by mapBindings.
  private AvatarBadgeBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Slot 2 becomes the label, slot 1 the image, and slot 0, the root RelativeLayout, the
    // superclass field dividerView.
    super(dataBindingComponent, rootView,
    (TextView) bindings[2], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
    this.dirtyFlags = 0xffffffffffffffffL;
    this.label.setTag(null);
    ((AppCompatImageView) this.contentView).setTag(null);
    ((RelativeLayout) this.dividerView).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a setVariable that lands after the copy
    // leaves its bit for the next pass instead of losing it.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MessageModel dataHolder = (MessageModel) this.dataHolder;
    // Mask 0x3 covers both bits. For example, after setVariable(53, m) the copy is 0x1, and 0x1 &
    // 0x3 is 1, so both views are written; a copy of 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      this.label.setText(0);
      ImageBindingAdapter.setImageViewResource(((AppCompatImageView) this.contentView), 0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Id 53 is the message model. After storing it, observers of this binding are told of the
      // change and a rebind is scheduled; any other id returns false.
      case 53 : {
        this.dataHolder = (MessageModel) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
