/*
 * Binds a FrameLayout holding a OneRecyclerView and an included empty-state layout whose own
 * binding is an EmptyVideoHistoryBinding. sIncludes tells mapBindings to create the include's
 * binding in slot 1, and sViewsWithIds puts the recycler in slot 2. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also reach emptyLayout. A change
 * reported by emptyLayout sets bit 0 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class FriendListBinding extends BaseFriendBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Sized to the three binding slots. setIncludes(0, ...) attaches the include to the view in
    // slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // the empty-state layout is included into the root at binding index 1
    sIncludes.setIncludes(0, new String[] {"layout_friend_empty"}, new int[] {1}, new int[] {2131493290});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297561, 2);
  }

  public FriendListBinding(View root, DataBindingComponent bindingComponent) {
    // Passing sIncludes makes slot 1 hold the included layout's binding object rather than a view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private FriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EmptyVideoHistoryBinding) bindings[1], (OneRecyclerView) bindings[2]);
    // Links the included binding to this one so its rebind requests go through this binding.
    setContainedBinding(this.emptyLayout);
    FrameLayout layout = (FrameLayout) bindings[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this mask is 0.
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks a full invalidate and bit 0 is left for changes from the include. For example,
      // invalidateAll followed by such a change gives 2 | 1 = 3.
      mDirtyFlags = 2L;
    }
    // Invalidating the child means its bindings are also redone on the next pass.
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        case 0 :
            return onChangeEmptyLayout((EmptyVideoHistoryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(EmptyVideoHistoryBinding object, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0 and returns true; any other fieldId is ignored.
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this mask is cleared.
    executeBindingsOn(emptyLayout);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the include so both observe under one lifecycle.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }
}
