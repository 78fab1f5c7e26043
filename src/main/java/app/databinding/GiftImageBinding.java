/*
 * Binds a ConstraintLayout row to a TranslatableMessage item and loads the item's originalText
 * into the avatar image through a circular gift-image loader. setItem, and setVariable with id 44,
 * store the item and raise dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes
 * the bits and clears them under the object lock, then reloads the image when either bit is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.state.TranslatableMessage;

public final class GiftImageBinding extends ConstraintItemBinding {

  /**
   * Tells mapBindings which slot to fill for each keyed view; the single entry fills slot 2.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297008, 2);
  }

  public long dirtyFlags2 = -1;

  public GiftImageBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, 1 the avatar image and 2 the view found through VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private GiftImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (ImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags2 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags2 = 0;
    synchronized (this) {
      dirtyFlags2 = this.dirtyFlags2;
      this.dirtyFlags2 = 0;
    }
    TranslatableMessage item = this.mItem;
    java.lang.String itemOriginalText = null;

    // Example: a null item leaves itemOriginalText null, and loadGiftCircleImage is still called
    // with null.
    if ((dirtyFlags2 & 0x3L) != 0) {
        if (item != null) {
          itemOriginalText = item.originalText;
        }
    }


    if ((dirtyFlags2 & 0x3L) != 0) {
      ImageBindingAdapter.loadGiftCircleImage(this.avatar, itemOriginalText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask, so a full invalidation always reloads the image.
      dirtyFlags2 = 0x2L;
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
      if (44 == variableId) {
        // Routed through setItem so that dirty marking, notification and rebind scheduling stay in
        // one place.
        setItem((TranslatableMessage) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(TranslatableMessage item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags2 |= 0x1L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }

}
