/*
 * Binds a video message layout that has no variables, so a binding pass only clears mDirtyFlags.
 * The public constructor fills twenty-seven slots. The private constructor casts twenty-four of
 * them to the types the VideoMessageBinding base expects, including a video view, an animation
 * view, progress bars and groups. It then clears the tag of the layout in slot 0, tags the root
 * with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.RoundFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.video.ExoVideoView;


public final class VideoMessageBinding2 extends VideoMessageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // There is one entry for each of slots 1 to 26; slot 0 has no entry. com.priretec.chat.R.id.content goes to slot
    // 2, which the constructor casts to RoundFrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296579, 1);
    sViewsWithIds.put(com.priretec.chat.R.id.content, 2);
    sViewsWithIds.put(2131297168, 3);
    sViewsWithIds.put(2131298128, 4);
    sViewsWithIds.put(2131296813, 5);
    sViewsWithIds.put(2131297339, 6);
    sViewsWithIds.put(2131297172, 7);
    sViewsWithIds.put(2131297183, 8);
    sViewsWithIds.put(2131297162, 9);
    sViewsWithIds.put(2131297979, 10);
    sViewsWithIds.put(2131298095, 11);
    sViewsWithIds.put(2131297336, 12);
    sViewsWithIds.put(2131298098, 13);
    sViewsWithIds.put(2131298081, 14);
    sViewsWithIds.put(2131297944, 15);
    sViewsWithIds.put(2131297930, 16);
    sViewsWithIds.put(2131297233, 17);
    sViewsWithIds.put(2131298132, 18);
    sViewsWithIds.put(2131297371, 19);
    sViewsWithIds.put(2131297372, 20);
    sViewsWithIds.put(2131297367, 21);
    sViewsWithIds.put(2131297599, 22);
    sViewsWithIds.put(2131297374, 23);
    sViewsWithIds.put(2131297350, 24);
    sViewsWithIds.put(2131298167, 25);
    sViewsWithIds.put(2131298154, 26);
  }

  /**
   * Starts with all bits set. The invalidateAll() call in the constructor body runs after this initializer
   * and sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public VideoMessageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Twenty-seven slots, so the private constructor can read indices 0 to 26.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private VideoMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view actually found in that slot, or construction throws
    // ClassCastException. For example, slot 4 must be an ExoVideoView and slot 24 a
    // LottieAnimationView.
    super(bindingComponent, root, (View) bindings[1], (RoundFrameLayout) bindings[2], (View) bindings[5], (RoundedImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[7], (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[12], (ProgressBar) bindings[6], (LottieAnimationView) bindings[24], (TextView) bindings[21], (Group) bindings[19], (Group) bindings[20], (TextView) bindings[23], (ProgressBar) bindings[22], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[11], (ImageView) bindings[13], (ExoVideoView) bindings[4], (TextView) bindings[26], (ImageView) bindings[25]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find it from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No view is bound, so a pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after each invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }
}
