package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds a FrameLayout root that holds two ImageViews and a TextView, each looked up by id, and
 * passes them to the superclass. It declares no variables, so rebinds only clear the pending bits.
 * Construction maps the views once, tags the root with this binding and schedules the first pass.
 */
public final class ImagePairBinding5 extends TwoImageBinding {
  /**
   * The three ids fill slots 1 to 3 of a length-4 array whose slot 0 is the root.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131297159, 1);
    viewIds.put(2131297904, 2);
    viewIds.put(2131297173, 3);
  }

  public ImagePairBinding5(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private ImagePairBinding5(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Passes slot 1, then slot 3, then slot 2, which puts both images ahead of the text.
    super(dataBindingComponent, rootView,
    (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Nothing is bound here, so a pass just clears the bits under the lock.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets one bit and schedules executeBindings through requestRebind.
   */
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
