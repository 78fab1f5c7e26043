/*
 * Binds a layout of a LinearLayout root and one TextView to a LanguageMessage variable, showing
 * the message text and capping the TextView width. setVariable stores the message and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits and clears
 * them under the lock, then applies only the updates whose masks match the snapshot. The width cap
 * is applied only on a full invalidation, while the text is rewritten on either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import app.chat.state.BaseTranslatableMessage;
import app.chat.state.LanguageMessage;

import com.priretec.chat.utility.UIHelper;

public final class BubbleTextBinding extends GenericViewBinding {

  /**
   * Starts as all ones so hasPendingBindings is true before the constructor's invalidateAll
   * replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public BubbleTextBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private BubbleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((TextView) this.firstValue).setTag(null);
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
    BaseTranslatableMessage message = (LanguageMessage) secondValue;
    java.lang.String messageText = null;

    // Example: after setVariable alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the text
    // is read. A null message leaves messageText null, which is still passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (message != null) {
          messageText = message.text;
        }
    }


    // Only bit 0x2 reaches here, so the 0.7 screen-width cap is set after invalidateAll and not on
    // each message change.
    if ((dirtyFlags & 0x2L) != 0) {
      ((TextView) this.firstValue).setMaxWidth(UIHelper.getScreenWidth(0.7f));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText((TextView) this.firstValue, messageText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning is enough rather than OR-ing, because 0x2 lies in both masks that
      // executeBindings tests.
      dirtyFlags = 0x2L;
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
      if (67 == variableId) {
        secondValue = (LanguageMessage) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

}
