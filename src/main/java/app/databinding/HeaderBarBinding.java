/*
 * Binds a header layout with a ConstraintLayout root and four views looked up by id, passing three
 * of them to the superclass as TextViews. It declares no variables, so rebinds only clear the
 * pending bits. The constructor maps the views, tags the root with this binding and schedules the
 * first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

public final class HeaderBarBinding extends HeaderBaseBinding {
  /**
   * Maps view ids to slots 1 to 4 of a length-5 array whose slot 0 is the root; slot 1 uses the
   * app's own R.id.title.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 1);
    viewIds.put(2131296621, 2);
    viewIds.put(2131298206, 3);
    viewIds.put(2131296644, 4);
  }

  public HeaderBarBinding(View rootView, DataBindingComponent dataBindingComponent) {
    this(rootView, dataBindingComponent,
    ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIds));
  }

  // Takes the views looked up once by mapBindings.
  private HeaderBarBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Passes slots 4, 1 and 3, in the order the superclass constructor takes them.
    super(dataBindingComponent, rootView,
    (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
    this.dirtyFlags = 0xffffffffffffffffL;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The library's R is written out in full because this file imports the app's R for the title
    // id.
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * With no variables, a pass only clears the bits under the lock.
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
   * Replaces the initial all-ones value with one bit and schedules executeBindings.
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
