/*
 * Binds a ConstraintLayout root whose child views are located by key into slots 1 to 6 and passed
 * to the base class; among them are a match avatar view, an animation view and a marquee view. No
 * variables are declared, so the binding cycle tracks one dirty bit. invalidateAll sets 0x1 and
 * schedules a rebind, executeBindings clears the bit, and hasPendingBindings reports true until
 * then. setVariable accepts every id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.module.match.MatchAvatarView;
import com.priretec.chat.random.UpMarqueeView;
import com.priretec.chat.ui.widgets.AppearLottieAnimationView;

public final class MatchPanelBinding2 extends MatchAvatarBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131297369, 1);
    VIEW_IDS.put(2131297385, 2);
    VIEW_IDS.put(2131297368, 3);
    VIEW_IDS.put(2131297381, 4);
    VIEW_IDS.put(2131297378, 5);
    VIEW_IDS.put(2131297386, 6);
  }

  public long dirtyFlags = -1;

  public MatchPanelBinding2(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root at 0 and the six keyed views at 1 to 6. The base class receives slots
    // 3, 1, 5, 2 and 6, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  // Receives the views found by mapBindings, indexed by their layout position
  private MatchPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MatchAvatarView) bindings[3], (ImageView) bindings[1], (AppearLottieAnimationView) bindings[5], (TextView) bindings[2], (UpMarqueeView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; no view is touched.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int groupLocalFieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
