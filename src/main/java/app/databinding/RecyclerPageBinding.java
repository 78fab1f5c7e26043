/*
 * Binds a page whose root LinearLayout holds an included toolbar binding, a RecyclerView and a
 * value TextView, all driven by one Long variable (id 70). The parent owns the toolbar binding: it
 * registers it as contained, forwards invalidateAll, setLifecycleOwner and execution to it, and
 * counts its pending work in hasPendingBindings. Dirty bit 0x2 marks a new Long, 0x4 a full
 * invalidation and 0x1 a change reported by the toolbar. executeBindings installs the grid layout
 * manager and spacing only on a full invalidation and rewrites the value text on 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewHelper;

import com.priretec.chat.utility.DensityUtils;

import adapters.TextBindingAdapter;

public final class RecyclerPageBinding extends SelectableItemBinding {

  /**
   * Describes the include: the toolbar nested in the view at index 0 is bound into slot 3 of a
   * six-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts VIEW_IDS;

  static {
    VIEW_IDS = new ViewDataBinding.IncludedLayouts(6);
    String[] includes0 = {"toolbar"};
    int[] includeIndexes0 = {3};
    int[] includeLayouts0 = {2131493449};
    VIEW_IDS.setIncludes(0, includes0, includeIndexes0, includeLayouts0);
  }
  /**
   * Two more views are located by key and placed in slots 4 and 5.
   */
  public static final SparseIntArray VIEW_IDS_EXTRA;

  static {
    VIEW_IDS_EXTRA = new SparseIntArray();
    VIEW_IDS_EXTRA.put(2131296812, 4);
    VIEW_IDS_EXTRA.put(2131297601, 5);
  }

  public final ChatToolbarBinding toolbar;
  public long dirtyFlags = -1;

  public RecyclerPageBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, VIEW_IDS, VIEW_IDS_EXTRA));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4], (ChatToolbarBinding) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]
        );
    // Kept in its own field so that invalidateAll, hasPendingBindings and setLifecycleOwner can
    // reach it. It must be assigned before the constructor's final invalidateAll, which
    // dereferences it.
    this.toolbar = (ChatToolbarBinding) bindings[3];
    if (this.toolbar != null) {
      // Makes this binding the toolbar's container, so that a rebind the toolbar requests is
      // scheduled through this binding.
      setContainedBinding(this.toolbar);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RecyclerView) this.listContainer).setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The page still reports pending work while the toolbar has some, even when its own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Long value = (java.lang.Long) overlayImage;
    java.lang.String textViewAndroidTextValue = null;

    // Example: a null Long becomes 0 and the text is "0"; a value of 12 gives "12". The
    // conditional yields a primitive long, so null never reaches String.valueOf.
    if ((dirtyFlags & 0x6L) != 0) {
        textViewAndroidTextValue = String.valueOf(value != null ? value : 0);
    }


    // Only 0x4 reaches here, so the layout manager and decoration are installed after
    // invalidateAll and not on each Long update.
    if ((dirtyFlags & 0x4L) != 0) {
      RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.listContainer,
          RecyclerViewHelper.gridLayoutManager(this.getRoot().getContext(), 1, 1),
          RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16),
              DensityUtils.dpToPx(6), true));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText((TextView) this.valueText, textViewAndroidTextValue);
    }

      // Runs the toolbar's bindings on every pass, whatever the local bits are.
      executeBindingsOn(this.toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both masks, so assigning it refreshes both the list setup and the text.
      dirtyFlags = 0x4L;
    }
    // Invalidates the toolbar as well, so both bindings rebind together.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int groupLocalFieldId) {
    // Field 0 is the toolbar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ChatToolbarBinding) obj, groupLocalFieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (70 == variableId) {
        overlayImage = (java.lang.Long) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

    private boolean onChangeToolbar(ChatToolbarBinding Toolbar, int localFieldId) {
        // Bit 0x1 is tested by no mask in executeBindings; it only makes hasPendingBindings report
        // true.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that the included binding observes with the same lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
