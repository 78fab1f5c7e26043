/*
 * Binds a FrameLayout root holding an emptyView, a RecyclerView and other views, driven by one
 * CallMode variable. Bit 0x1 marks a callMode change and bit 0x2 a full rebind. executeBindings
 * snapshots and clears them, shows emptyView only in CallMode.NORMAL, and only on a full rebind
 * hands the RecyclerView to RecyclerViewBindingAdapter.setAdapter with a horizontal
 * RecyclerViewHelper.linearLayoutManager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.RecyclerViewHelper;

import app.call.CallMode;

public final class RecyclerBinding2 extends RecyclerBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Only slots 3 to 5 come from ids; mapBindings fills slots 1 and 2 from view tags, which is
    // why the constructor clears the tags of emptyView and recyclerView.
    VIEW_ID_MAP.put(2131296572, 3);
    VIEW_ID_MAP.put(2131297967, 4);
    VIEW_ID_MAP.put(2131296634, 5);
  }

  public RecyclerBinding2(View rootView, DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEW_ID_MAP));
  }

  private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.priretec.chat.ui.widgets.BeautyView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.emptyView.setTag(null);
    this.recyclerView.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit; setVariable uses 0x1 for a callMode change.
      dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    // Takes and clears the bits under the lock so a setVariable call made during the apply stays pending.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CallMode callMode = this.callMode;

    int callModebooleanNORMALViewVISIBLEViewGONE = 0;
    boolean callModebooleanNORMAL = false;
    // Any pending bit recomputes visibility. With 0x2 from invalidateAll, both this block and the
    // adapter block run; with 0x1 from setVariable, only visibility is updated.
    if ((dirtyFlags & 0x3) != 0) {
      // A null callMode compares unequal to NORMAL, so emptyView ends up GONE.
      callModebooleanNORMAL = (callMode) == (CallMode.NORMAL);
      if((dirtyFlags & 0x3) != 0) {
        if(callModebooleanNORMAL) {
            // Records the branch taken, 0x8 for NORMAL and 0x4 otherwise, in the local copy only.
            dirtyFlags |= 0x8;
        }
        else {
            dirtyFlags |= 0x4;
        }
      }

        // the view is only shown in normal call mode
      callModebooleanNORMALViewVISIBLEViewGONE = ((callModebooleanNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3) != 0) {
      this.emptyView.setVisibility(callModebooleanNORMALViewVISIBLEViewGONE);
    }
    // Runs only on a full rebind, so changing callMode does not replace the RecyclerView setup.
    if ((dirtyFlags & 0x2) != 0) {
      RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewHelper.linearLayoutManager(getRoot().getContext(), RecyclerView.HORIZONTAL));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // Variable id 9 is the only one accepted; any other id returns false and leaves the state
    // untouched.
    if (9 == variableId) {
      // A value that is not a CallMode throws ClassCastException here, before any flag is set.
      callMode = (CallMode) variable;
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      notifyPropertyChanged(9);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
