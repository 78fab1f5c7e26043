/*
 * Wraps a layout with one list view, a OneRecyclerView that mapBindings places in slot 1, and
 * passes that view to the RecyclerBinding constructor. Construction clears the root's view tag,
 * registers this binding on the root and marks it dirty. The bind pass only clears the dirty word,
 * since setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Binds fragment_video_history_new, the messages pager's video-call history page: its one list
 * view. It has no variables.
 */
public final class VideoHistoryListBinding extends RecyclerBinding {
  /**
   * Public id-to-slot map read by mapBindings; listView takes slot 1 because slot 0 belongs to the
   * root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Public and writable from outside, but every read and write in this class goes through the
   * instance lock.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.listView, 1);
  }

  public VideoHistoryListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private VideoHistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (OneRecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Sets the same tag setRootTag sets for a single-root layout, so
    // DataBindingUtil.getBinding(root) returns this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs after the flag is set and outside the lock, so the scheduled pass sees the binding as
    // pending.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
