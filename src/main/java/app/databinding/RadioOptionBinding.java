/*
 * Binds a selectable option row: a FrameLayout root with image views, a radio button and two text
 * views found by id. It has no bindable values. The dirty flag only tracks pending rebinds between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class RadioOptionBinding extends SelectableItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.more, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.item_radio, 5);
    sViewsWithIds.put(R.id.arrow, 6);
  }

  public long dirtyFlags = -1L;

  public RadioOptionBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Seven slots: ids fill slots 1 to 6, and slot 0 is the root FrameLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private RadioOptionBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // The base class gets slots 3, 6, 5, 4 and 2, each cast to the type its constructor expects.
    // If the layout's view at that id has another type, the cast throws ClassCastException.
    super(bindingComponent, root,(ImageView) bindings[3],(RadioButton) bindings[6],(ImageView) bindings[5],(TextView) bindings[4],(TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears the flag, since there is nothing else to apply.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With no observable fields, every field-change report returns false and schedules nothing.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  /**
   * Setting bit 0x1 makes hasPendingBindings() report pending work until executeBindings() clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
