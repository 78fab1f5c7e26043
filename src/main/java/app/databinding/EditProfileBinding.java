/*
 * Binds a profile-editing layout to ProfileEditBinding. mapBindings fills a thirteen-slot array
 * from the root and the twelve id-tagged views in sViewsWithIds. The private constructor passes
 * ten of those views, cast to image, text, edit text, constraint layout and plain view types, to
 * the superclass in the order it declares. The binding holds no variables: invalidateAll sets the
 * dirty flag to 0x1 and requests a rebind, and executeBindings only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class EditProfileBinding extends ProfileEditBinding {
  /**
   * Keys are view ids and values are slots in the bindings array. The largest slot, 12, is why
   * mapBindings is asked for 13 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297799, 1);
    sViewsWithIds.put(2131296718, 2);
    sViewsWithIds.put(2131297159, 3);
    sViewsWithIds.put(2131298083, 4);
    sViewsWithIds.put(2131296554, 5);
    sViewsWithIds.put(2131296906, 6);
    sViewsWithIds.put(2131297534, 7);
    sViewsWithIds.put(2131297121, 8);
    sViewsWithIds.put(2131296789, 9);
    sViewsWithIds.put(2131297365, 10);
    sViewsWithIds.put(2131297600, 11);
    sViewsWithIds.put(2131297212, 12);
  }

  public EditProfileBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The slot count must stay above every value in sViewsWithIds, or a view mapped past the end
    // of the array has nowhere to be stored.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private EditProfileBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
