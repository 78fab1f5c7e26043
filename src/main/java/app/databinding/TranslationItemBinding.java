/*
 * Binds a panel with a ConstraintLayout root, two LinearLayouts and a title TextView. The view
 * model arrives through variable id 44 as a LanguageMessage. executeBindings writes the model's
 * text field into the title whenever the model changed or a full rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.BaseTranslatableMessage;
import app.chat.state.LanguageMessage;

import com.priretec.chat.R;

import adapters.TextBindingAdapter;

/**
 * Shows the text of one message variable in title.
 */
public final class TranslationItemBinding extends BottomPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.status_text, 4);
  }

  // Bit 0x1 marks a new view model, 0x2 a full rebind.
  public long dirtyFlags = -1L;

  public TranslationItemBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: sViewsWithIds fills slots 2 to 4, slot 0 is the root and slot 1 is the title.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private TranslationItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // Slots go in as 3, 2, 0, 1: the two LinearLayouts, then the ConstraintLayout, then the
    // TextView.
    super(bindingComponent, root,(LinearLayout) bindings[3],(LinearLayout) bindings[2],(ConstraintLayout) bindings[0],(TextView) bindings[1]);
    this.body.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock first. A model set while this pass runs sets bit
    // 0x1 again and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final BaseTranslatableMessage viewModelValue = this.viewModel;
    // A null model gives null text, which is still sent to the title. For example, after
    // invalidateAll() with no model set, flags 0x2 pass the mask and the title gets null.
    final java.lang.String viewModelTextValue = ((dirtyFlags & 0x3L) != 0 && (viewModelValue) != null) ? (viewModelValue.text) : (null);
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.title, viewModelTextValue);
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
          // Only a LanguageMessage or null is accepted. Any other type throws ClassCastException
          // before the flag is set.
          this.viewModel = (LanguageMessage) variable;
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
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
        // Replaces the flags with 0x2, which the 0x3 mask in executeBindings also covers.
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
