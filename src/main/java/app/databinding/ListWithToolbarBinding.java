/*
 * Binds a list screen: a LinearLayout root holding an included toolbar, a RecyclerView, a
 * ProgressBar and a TextView that shows a numeric label. The label comes in through setVariable
 * with id 70 and is written as text in executeBindings. A full rebind also installs a grid layout
 * manager and a spacing decoration on the RecyclerView. Toolbar changes, invalidation, the
 * lifecycle owner and pending checks are passed on to the included toolbar binding, which
 * executeBindings runs last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.priretec.chat.utility.DensityUtils;

import adapters.TextBindingAdapter;

public final class ListWithToolbarBinding extends ChatBubbleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 holds the toolbar include, which the constructor reads as ChatToolbarBinding.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {2131493449});
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 4 and is passed on as the ProgressBar.
    sViewsWithIds.put(2131297601, 4);
  }

  // Bit 0x1 marks a toolbar change, 0x2 a new label, 0x4 a full rebind.
  public long dirtyFlags = -1L;

  public ListWithToolbarBinding(@androidx.annotation.NonNull final View root,
      final androidx.databinding.DataBindingComponent bindingComponent) {
    // Five slots: 0 is the root LinearLayout, 1 the label TextView, 2 the RecyclerView, 3 the
    // toolbar include and 4 the ProgressBar.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sIncludes and sViewsWithIds.
  private ListWithToolbarBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
      final Object[] bindings) {
    // The 1 is the count of observable fields. onFieldChange treats field 0 as the toolbar.
    super(bindingComponent, root, 1,(ChatToolbarBinding) bindings[3],(ProgressBar) bindings[4],(RecyclerView) bindings[2],(TextView) bindings[1]);
    // The included binding is kept in avatar. Its o field is set only when the include was found.
    final ViewDataBinding toolbar = (ChatToolbarBinding) this.avatar;
    if (toolbar != null) {
        setContainedBinding(toolbar);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RecyclerView) this.content).setTag(null);
    ((TextView) this.icon).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final java.lang.Long labelValue = (java.lang.Long) this.label;
    // Bit 0x2 (new label) or bit 0x4 (full rebind) each require the text. For example, flags 0x1
    // give 0 here and leave the text untouched.
    final long labelDirty = dirtyFlags & 0x6L;
    // A null label is shown as 0, so null gives the text "0" and 42L gives "42".
    final java.lang.String labelText = (labelDirty != 0) ? (java.lang.String.valueOf(labelValue == null ? 0L : labelValue.longValue())) : (null);
    // The adapter setup runs only on a full rebind, so a later label change does not rebuild the
    // layout manager or add another decoration.
    if ((dirtyFlags & 0x4L) != 0) {
      RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.content, RecyclerViewHelper.gridLayoutManager(getRoot().getContext(), 1, 1),RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16), DensityUtils.dpToPx(6), true));
    }
    if (labelDirty != 0) {
      TextBindingAdapter.setText((TextView) this.icon, labelText);
    }
    // The toolbar's own pending bindings run after this binding's views are set.
    executeBindingsOn((ChatToolbarBinding) this.avatar);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButton((ChatToolbarBinding) object, fieldId);
      default: 
        return false;
    }
  }

  /**
   * Field id 0 from the toolbar sets bit 0x1 and returns true so a rebind is scheduled. Bit 0x1
   * alone changes no view here, but it makes hasPendingBindings() true, and the pass still runs
   * the toolbar's bindings.
   */
  private boolean onChangeButton(final ChatToolbarBinding toolbar, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ChatToolbarBinding) this.avatar).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        case 70:
          // A value that is not a Long makes this cast throw ClassCastException before any flag is
          // set.
          this.label = (java.lang.Long) variable;
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          // The flag is set before notifying and requesting the rebind, so the pass that follows
          // sees bit 0x2.
          notifyPropertyChanged(70);
          requestRebind();
        break;
      default: 
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * A full rebind also calls the toolbar's invalidateAll() before requestRebind() runs here.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The assignment discards earlier bits, but 0x4 alone passes both the label mask and the
        // adapter check.
        dirtyFlags = 0x4L;
    }
    ((ChatToolbarBinding) this.avatar).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0)
          return true;
    }
    if(((ChatToolbarBinding) this.avatar).hasPendingBindings())
        return true;
    return false;
  }
}
