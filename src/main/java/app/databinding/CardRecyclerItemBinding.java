/*
 * Binds a layout whose top view is a CardView to five child views: the static map gives each of
 * five view ids a slot from 1 to 5, mapBindings fills a six-slot array from the root, and the
 * private constructor passes those slots, cast to their widget types, to the superclass. There are
 * no variables or bound expressions, so the dirty flag only records whether a rebind is pending;
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRecyclerItemBinding extends ChatBubbleBinding {
  public static final SparseIntArray sViewsWithIds;

  // view ids of the layout mapped to their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297672, 1);
    sViewsWithIds.put(2131297255, 2);
    sViewsWithIds.put(2131297176, 3);
    sViewsWithIds.put(2131297632, 4);
    sViewsWithIds.put(2131297976, 5);
  }

  /**
   * -1 is nonzero, so hasPendingBindings() returns true until executeBindings() zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public CardRecyclerItemBinding(View root, DataBindingComponent bindingComponent) {
    // Size 6 covers slots 0 through 5, so it must exceed every slot in the map; slot 0 is the one
    // cast to CardView in the next constructor.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardRecyclerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order, not the slot order: slot 3 goes first as an
    // ImageView, and slot 1 goes fourth as the RelativeLayout.
    super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[2], (RecyclerView)bindings[4], (RelativeLayout)bindings[1], (TextView)bindings[5]);
    ((CardView)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object userData, int traversalIndex) {
    return false;
  }
}
