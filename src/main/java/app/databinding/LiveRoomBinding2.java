/*
 * Binds a live-call screen with three included layouts to LiveRoomBinding. mapBindings fills a
 * 31-slot array with the includes from sIncludes and the views from sViewsWithIds, and the private
 * constructor casts the slots for the superclass and registers the includes. Dirty state uses four
 * bits: 0x1 to 0x4 come from onFieldChange and 0x8 comes from invalidateAll. executeBindings,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then forward to all three
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.support.mvvm.bindingadapter.ViewBindingAdapter;
import com.priretec.chat.utility.UIHelper;

public final class LiveRoomBinding2 extends LiveRoomBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // 31 is the total slot count. It must equal the size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // Declares three layouts included inside the slot-0 root, with their layout resource ids.
    // mapBindings stores each include's own binding object at slot 2, 3 or 4.
    sIncludes.setIncludes(0, new String[] {"fragment_waiting", "fragment_connecting", "conversation_layout"}, new int[] {2, 3, 4}, new int[] {2131493214, 2131493179, 2131493085});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 30 are plain views found by id, while slots 2 to 4 are taken by the includes
    // above.
    sViewsWithIds.put(2131298116, 5);
    sViewsWithIds.put(2131298125, 6);
    sViewsWithIds.put(2131298117, 7);
    sViewsWithIds.put(2131298124, 8);
    sViewsWithIds.put(2131298126, 9);
    sViewsWithIds.put(2131297070, 10);
    sViewsWithIds.put(2131298123, 11);
    sViewsWithIds.put(2131298113, 12);
    sViewsWithIds.put(2131298130, 13);
    sViewsWithIds.put(2131297237, 14);
    sViewsWithIds.put(2131296814, 15);
    sViewsWithIds.put(2131297945, 16);
    sViewsWithIds.put(2131296808, 17);
    sViewsWithIds.put(2131296962, 18);
    sViewsWithIds.put(2131297197, 19);
    sViewsWithIds.put(2131297490, 20);
    sViewsWithIds.put(2131297317, 21);
    sViewsWithIds.put(2131297489, 22);
    sViewsWithIds.put(2131297642, 23);
    sViewsWithIds.put(2131296527, 24);
    sViewsWithIds.put(2131296823, 25);
    sViewsWithIds.put(2131297162, 26);
    sViewsWithIds.put(2131297255, 27);
    sViewsWithIds.put(2131296965, 28);
    sViewsWithIds.put(2131297650, 29);
    sViewsWithIds.put(2131297649, 30);
  }

  public LiveRoomBinding2(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private LiveRoomBinding2(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (app.databinding.FragmentConnectingBinding) bindings[3]
        , (app.databinding.CallWidgetsBinding) bindings[4]
        , (com.priretec.chat.module.live.view.CountDownView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (com.priretec.chat.ui.widgets.RippleBackground) bindings[25]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[28]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (com.priretec.chat.ui.widgets.drawable.RoundedImageView) bindings[26]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[30]
        , (com.priretec.chat.ui.widgets.AppearFrameLayout) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[8]
        , (com.priretec.chat.ui.widgets.video.ExoVideoView) bindings[6]
        , (android.view.View) bindings[9]
        , (android.widget.FrameLayout) bindings[13]
        , (app.databinding.ConversationLayoutBinding) bindings[2]
        );
    // Clears the tag on the superclass's root view now that mapBindings has read it.
    this.root.setTag(null);
    // The includes are null-checked here only. setLifecycleOwner, e, S and invalidateAll call all three without a check, so
    // those methods require every include to be non-null.
    if (this.headerBinding != null) {
      // setContainedBinding makes this binding the include's container, so a rebind requested by
      // the include is routed through this binding.
      setContainedBinding(this.headerBinding);
    }
    if (this.callWidgets != null) {
      setContainedBinding(this.callWidgets);
    }
    // divider is the view whose height executeBindings sets, and its tag is cleared like the
    // root's.
    this.divider.setTag(null);
    if (this.panelBinding != null) {
      setContainedBinding(this.panelBinding);
    }
    // Tagged before invalidateAll() so the root already resolves to this binding when the includes are reset.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base owner is set first, then each include receives the same owner, so observers in the
    // includes follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    panelBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    callWidgets.setLifecycleOwner(lifecycleOwner);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    // Field 0 is this binding's own observable, and fields 1 and 2 are delegated to the include
    // handlers. Only index 0, a whole-object change, sets a bit and returns true. For example,
    // field 2 with index 0 ORs in 0x4, while field 2 with any other index returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        if (index == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onFragmentConnectingChange(index);
      case 2 :
        return onConversationLayoutChange(index);
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
  /**
   * Sets 0x4 and returns true so the library schedules a rebind. executeBindings tests only 0x8,
   * so this bit just keeps hasPendingBindings true until the next pass clears it.
   */
  public final boolean onConversationLayoutChange(int index) { if (index == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x2. Any index other than 0 leaves the flags untouched.
   */
  public final boolean onFragmentConnectingChange(int index) { if (index == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so changes reported while the views update
    // are kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll() sets 0x8, so the height is applied on the first pass after a reset. The bits 0x1
    // to 0x4 from onFieldChange never reach this branch.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapter.setLayoutHeight(this.divider, UIHelper.getVideoBottomMaskHeight());
    }
    executeBindingsOn(panelBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(callWidgets);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Checked after the local flags, in the same order executeBindings runs the includes. Any
    // single include with work pending makes the whole binding report pending.
    if (panelBinding.hasPendingBindings()) {
      return true;
    }

    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (callWidgets.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than OR-ing, so any pending 0x1 to 0x4 bits are dropped. The includes
        // are then reset in the same order as in executeBindings().
        mDirtyFlags = 0x8L;
    }
    panelBinding.invalidateAll();
    headerBinding.invalidateAll();
    callWidgets.invalidateAll();
    // The rebind that follows sees 0x8 and therefore applies the divider height again.
    requestRebind();
  }
}
