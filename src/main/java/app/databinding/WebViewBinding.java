/*
 * Binds a FrameLayout root to eight views through BaseWebBinding: two Space views, a WebView, an
 * ActivityViewHeader, a ProgressBar, an ImageView, an EmptyView and a SwipeRefreshLayout. Eight
 * ids map to slots 1 to 8 of a nine-slot array, and every one of those slots goes to the base. The
 * constructor then untags the root, tags it with this binding and calls invalidateAll. No
 * variables are kept, and mDirtyFlags records pending work until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priretec.chat.module.chat.header.ActivityViewHeader;
import com.priretec.chat.ui.widgets.EmptyView;

public final class WebViewBinding extends BaseWebBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297040, 1);
    sViewsWithIds.put(2131297041, 2);
    sViewsWithIds.put(2131297635, 3);
    sViewsWithIds.put(2131298163, 4);
    sViewsWithIds.put(2131296989, 5);
    sViewsWithIds.put(2131296892, 6);
    sViewsWithIds.put(2131297601, 7);
    sViewsWithIds.put(2131298146, 8);
  }

  public WebViewBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is slots 6, 5, 1, 2, 7, 3, 8 and 4. Slots 6 and 1 are both Space, so swapping
    // them would compile and run but exchange the two base fields.
    super(bindingComponent, root, (Space) bindings[6], (WebView) bindings[5], (Space) bindings[1],
        (ActivityViewHeader) bindings[2], (ProgressBar) bindings[7], (ImageView) bindings[3],
        (EmptyView) bindings[8], (SwipeRefreshLayout) bindings[4]);
    FrameLayout layout = (FrameLayout) bindings[0];
    layout.setTag(null);
    // Lets the library look up this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // True for any id; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Resetting to 0 is all executeBindings does; no view changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
