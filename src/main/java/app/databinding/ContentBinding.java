/*
 * Binds a layout with a LinearLayout root and one TextView; it has no variables, so its rebind
 * cycle just sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;

public final class ContentBinding extends ContentBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long dirtyFlags = -1;

  static  {
    // The id is read from the app's R class.
    VIEW_ID_MAP.put(R.id.content, 1);
  }

  public ContentBinding(View rootView, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the one mapped TextView at 1.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, VIEW_ID_MAP));
  }

  private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Fully qualified because the imported R is the app's resource class, not the data-binding
    // library's.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since there are no observable fields to track.
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }
}
