/*
 * Binds a layout whose root is itself a TextView, stored by the base as firstValue, and sets its
 * text from one String variable held in secondValue. Bit 0x1 marks a new value from setVariable
 * and bit 0x2 a full rebind from invalidateAll. executeBindings applies the text through
 * TextBindingAdapter when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public final class TextBinding extends GenericViewBinding {
  public long dirtyFlags = -1;

  public TextBinding(View rootView, DataBindingComponent bindingComponent) {
    // mapBindings with one slot and no id map returns just the root, which is cast to TextView.
    super(bindingComponent, rootView, (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
    ((android.widget.TextView) firstValue).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // Id 36 is the only accepted variable; others return false. A non-String value throws
    // ClassCastException before anything changes.
    if (36 == variableId) {
      secondValue = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      notifyPropertyChanged(36);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock so a value set during the apply stays pending for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String content = (java.lang.String) secondValue;
    if ((dirtyFlags & 0x3) != 0) {
      TextBindingAdapter.setText((android.widget.TextView) firstValue, content);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }
}
