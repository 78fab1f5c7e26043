package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

import bindingadapters.TextBindingAdapter;

public final class TextBinding extends GenericViewBinding {
  public long dirtyFlags = -1;

  public TextBinding(View rootView, e_2 bindingComponent) {
    super(bindingComponent, rootView, (android.widget.TextView) ViewDataBinding.u0(bindingComponent, rootView, 1, null, null)[0]);
    ((android.widget.TextView) firstValue).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    i0();
  }

  @Override
  public final boolean B0(int variableId, Object variable) {

    boolean variableSet = true;
    if (36 == variableId) {
      secondValue = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      notifyPropertyChanged(36);
      y0();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 is the full-rebind bit; 0x1 marks the string as changed.
   */
  @Override
  public final void i0() {
    synchronized(this) {
      dirtyFlags = 0x2l;
    }
    y0();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void e() {
    // Takes and clears the bits under the lock and applies outside it; a change made meanwhile
    // stays pending.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String content = (java.lang.String) secondValue;
    // On the first pass content may still be null; it is passed on unchanged.
    if ((dirtyFlags & 0x3) != 0) {
      TextBindingAdapter.setText((android.widget.TextView) firstValue, content);
    }
  }

  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;

  }
}
