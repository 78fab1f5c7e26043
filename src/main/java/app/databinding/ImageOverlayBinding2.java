/*
 * Binds a FrameLayout root that holds two ImageViews looked up by id, and hands both to the
 * superclass. It declares no variables, so executeBindings only clears the pending bits. The
 * constructor fills a three-slot array once, tags the root with this binding and schedules the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageOverlayBinding2 extends GenericViewBinding {
  /**
   * The two ids fill slots 1 and 2, and slot 0 is the root, which gives the array length of 3.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131297228, 1);
    viewIds.put(2131297230, 2);
  }

  public ImageOverlayBinding2(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private ImageOverlayBinding2(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // The images go over in slot order, 1 then 2, after the 0 argument.
    super(dataBindingComponent, rootView, 0,
    (ImageView) bindings[1], (ImageView) bindings[2]);
    // All bits are set so the binding reads as pending until invalidateAll narrows the value to
    // 0x1.
    this.dirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * Reads under the same lock that executeBindings clears with, so it returns true from
   * construction until a pass has run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        default:
        return true;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
