package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

/**
 * The layout holds a single view, so no id table is needed.
 */
public final class OneRecyclerBinding extends CustomRecyclerBinding {
  public long dirtyFlags = -1L;

  public OneRecyclerBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.e_2 bindingComponent) {
    // One slot and no id map. Slot 0 is the CustomOneRecyclerView itself.
    super(bindingComponent, root,(CustomOneRecyclerView) ViewDataBinding.u0(bindingComponent, root, 1, null, null)[0]);
    this.recycler.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    i0();
  }

  @Override
  public final void e() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean v0(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * Accepts every variable id and keeps none.
   */
  @Override
  public final boolean B0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    return true;
  }

  @Override
  public final void i0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    y0();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
