/*
 * Binds a large ConstraintLayout-rooted layout, extending ItemChatFooterBinding with twenty views.
 * These include text and image views, an EditTextWorkAround, a LottieAnimationView, a RecyclerView
 * and a TranslationView. It binds no variables: construction looks each view up once by id,
 * registers the binding on the root and flags a rebind. After that, executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class LiveRoomBinding3 extends ItemChatFooterBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // Twenty-four ids map to slots 1 to 24; slot 0 is reserved for the root.
    VIEW_ID_MAP.put(2131297412, 1);
    VIEW_ID_MAP.put(2131297030, 2);
    VIEW_ID_MAP.put(2131297033, 3);
    VIEW_ID_MAP.put(2131296708, 4);
    VIEW_ID_MAP.put(2131296619, 5);
    VIEW_ID_MAP.put(2131296696, 6);
    VIEW_ID_MAP.put(2131297902, 7);
    VIEW_ID_MAP.put(2131296936, 8);
    VIEW_ID_MAP.put(2131296883, 9);
    VIEW_ID_MAP.put(2131297715, 10);
    VIEW_ID_MAP.put(2131298180, 11);
    VIEW_ID_MAP.put(2131297003, 12);
    VIEW_ID_MAP.put(2131297804, 13);
    VIEW_ID_MAP.put(2131296693, 14);
    VIEW_ID_MAP.put(2131298106, 15);
    VIEW_ID_MAP.put(2131297272, 16);
    VIEW_ID_MAP.put(2131297333, 17);
    VIEW_ID_MAP.put(2131296609, 18);
    VIEW_ID_MAP.put(2131296618, 19);
    VIEW_ID_MAP.put(2131297644, 20);
    VIEW_ID_MAP.put(2131296891, 21);
    VIEW_ID_MAP.put(2131297142, 22);
    VIEW_ID_MAP.put(2131297213, 23);
    VIEW_ID_MAP.put(2131297981, 24);
  }

  public LiveRoomBinding3(View rootView, DataBindingComponent bindingComponent) {
    // 25 is the twenty-four mapped ids plus the root.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 25, null, VIEW_ID_MAP));
  }

  private LiveRoomBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the base constructor's parameter order, not slot order; slot 0, the
    // root, is passed as the fourteenth argument.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.priretec.chat.ui.widgets.EditTextWorkAround) bindings[9]
        , (android.widget.FrameLayout) bindings[21]
        , (android.view.View) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (com.priretec.chat.module.live.view.TranslationView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        );
    // Clears the tag of the base's giftLayout view after mapping, before this binding is
    // registered on the root.
    this.giftLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing in this class distinguishes what changed.
      dirtyFlags = 0x1l;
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so it never asks for a rebind.
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value.
      return true;
  }
}
