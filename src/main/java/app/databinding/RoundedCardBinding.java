/*
 * Binds a CardView holding a rounded image and two TextViews to two String variables. Variable 69
 * is stored in the inherited itemList field with dirty bit 0x1 and shown in subtitleText. Variable
 * 43 goes through setSubtitle into extra with bit 0x2 and is shown in titleText. invalidateAll
 * sets bit 0x4, and executeBindings takes the bits and clears them under the lock before updating
 * each TextView whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import adapters.TextBindingAdapter;

public final class RoundedCardBinding extends ProfileHeaderBinding2 {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297675, 3);
    VIEW_IDS.put(2131297219, 4);
  }

  public long dirtyFlags = -1;

  public RoundedCardBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: the card root at 0, the two tagged TextViews at 1 and 2, and the keyed views at
    // 3 and 4; slot 4 becomes the rounded image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private RoundedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RoundedImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    // Despite its local name, this holds the id 69 string, which ends up in subtitleText.
    java.lang.String picture = (java.lang.String) itemList;
    java.lang.String viewModelSubtitle = (java.lang.String) extra;
    java.lang.String titleTextAndroidTextSubtitle = null;

    if ((dirtyFlags & 0x6L) != 0) {
          titleTextAndroidTextSubtitle = viewModelSubtitle;
    }

    // Example: setSubtitle("Online") gives 0x2. 0x2 & 0x6 is nonzero, so titleText shows "Online",
    // while 0x2 & 0x5 is 0, so subtitleText is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText((TextView) this.titleText, titleTextAndroidTextSubtitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setText((TextView) this.subtitleText, picture);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks, so a full invalidation rewrites both TextViews.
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
      if (69 == variableId) {
        itemList = (java.lang.String) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
      }
      else if (43 == variableId) {
        setSubtitle((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

    /**
     * Also reached from setVariable for id 43, so both paths mark bit 0x2, notify and schedule a
     * rebind.
     */
    public void setSubtitle(java.lang.String subtitle) {
        this.extra = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

}
