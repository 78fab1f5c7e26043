/*
 * Binds one send-state item: a FrameLayout root, a SendStateView and an ImageView that shows an
 * icon chosen from the send model. The model is set with variable id 44 and read in
 * executeBindings. That pass hands the model's phone field to ImageBindingAdapter.loadCategoryIcon
 * whenever the model changed or a full rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.state.ContactMessage;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.adapter.SendStateView;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class SendStateItemBinding extends SendStateBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.text, 2);
  }

  // Bit 0x1 marks a new send model, 0x2 a full rebind.
  public long dirtyFlags = -1L;

  public SendStateItemBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, 1 the ImageView and 2 the SendStateView found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private SendStateItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Slot 2 is passed before slot 1.
    super(bindingComponent, root,(SendStateView) bindings[2],(ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.retryIcon.setTag(null);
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
    final ContactMessage sendModelValue = this.mSendModel;
    // The phone is read only when a relevant bit is set. A null model yields null, which is still
    // passed to the adapter.
    final java.lang.String sendModelPhoneValue = ((dirtyFlags & 0x3L) != 0 && (sendModelValue) != null) ? (sendModelValue.phone) : (null);
    // Mask 0x3 covers both bits. For example, flags 0x2 after invalidateAll() reload the icon even
    // if no model was ever set, and the adapter gets null.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadCategoryIcon(this.retryIcon, sendModelPhoneValue);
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
        case 44:
          // Only a ContactMessage or null is accepted here. Any other type throws
          // ClassCastException from this cast before the flag changes.
          this.mSendModel = (ContactMessage) variable;
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          // The order is flag, then notify, then rebind, so the scheduled pass sees bit 0x1.
          notifyPropertyChanged(44);
          requestRebind();
        break;
      default: 
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any pending 0x1, but 0x2 also passes the 0x3 mask, so the icon
        // is still reloaded.
        dirtyFlags = 0x2L;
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
