/*
 * Binds a notice item layout to FourLabelBinding and adds three aliases for its text views.
 * mapBindings fills a seven-slot array from the FrameLayout root and six id-tagged views. The
 * private constructor passes five of them to the superclass and then copies three superclass
 * fields into timeText, countText and priceText. There are no variables or observables, so the
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class NoticeItemBinding extends FourLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * The field initializer runs only after the super constructor returns, so any override reached
   * from super sees 0 here. invalidateAll() later narrows this to 0x1.
   */
  public long mDirtyFlags = -1L;

  /** The offer's time label (firstText), its coin count (secondText) and its price (thirdText). */
  public final android.widget.TextView timeText;
  public final android.widget.TextView countText;
  public final android.widget.TextView priceText;

  static {
    // Slot values 1 to 6 must stay below the seven slots requested in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297156, 1);
    sViewsWithIds.put(2131296724, 2);
    sViewsWithIds.put(2131296723, 3);
    sViewsWithIds.put(2131296730, 4);
    sViewsWithIds.put(2131296728, 5);
    sViewsWithIds.put(2131297943, 6);
  }

  public NoticeItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private NoticeItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // These read superclass fields, so they can only be assigned after super(...) returns. Each
    // alias holds the same view reference as its source field, so a null source gives a null
    // alias.
    this.timeText = titleText;
    this.countText = subtitleText;
    this.priceText = valueText;
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
