/*
 * Collects the twenty views of a live-room layout into final public fields. These cover the header
 * text and avatar, an input field, overlay, divider and animation views, and the toolbar, bottom
 * bar and side panels. They also cover a message RecyclerView, gift, close, more and send icons, a
 * count label and a translation view. The single constructor assigns each argument to the field of
 * the same name and declares zero observable local fields, so this class gives typed access to
 * views and performs no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.module.live.view.TranslationView;
import com.priretec.chat.ui.widgets.EditTextWorkAround;

public abstract class BaseLiveBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView avatarView;
  public final ConstraintLayout headerLayout;
  public final EditTextWorkAround inputView;
  public final FrameLayout overlayLayout;
  public final View dividerView;
  public final LottieAnimationView animationView;
  public final ConstraintLayout bottomLayout;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final ConstraintLayout toolbarLayout;
  public final RecyclerView messageList;
  public final ConstraintLayout giftLayout;
  public final ImageView giftIcon;
  public final ImageView closeIcon;
  public final TranslationView translationView;
  public final TextView countView;
  public final ImageView moreIcon;
  public final ImageView sendIcon;
  /**
   * Arguments are positional. Many parameters share a type (seven ImageView or TextView, four
   * ConstraintLayout), so a subclass that passes views in the wrong order compiles without error
   * and fills the wrong fields.
   */
  public BaseLiveBinding(Object _bindingComponent, View _root
      , TextView titleView
      , TextView subtitleView
      , ImageView avatarView
      , ConstraintLayout headerLayout
      , EditTextWorkAround inputView
      , FrameLayout overlayLayout
      , View dividerView
      , LottieAnimationView animationView
      , ConstraintLayout bottomLayout
      , LinearLayout leftPanel
      , LinearLayout rightPanel
      , ConstraintLayout toolbarLayout
      , RecyclerView messageList
      , ConstraintLayout giftLayout
      , ImageView giftIcon
      , ImageView closeIcon
      , TranslationView translationView
      , TextView countView
      , ImageView moreIcon
      , ImageView sendIcon
      ) {
    // Zero local fields means the library tracks no observables on behalf of this base.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.inputView = inputView;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.toolbarLayout = toolbarLayout;
    this.messageList = messageList;
    this.giftLayout = giftLayout;
    this.giftIcon = giftIcon;
    this.closeIcon = closeIcon;
    this.translationView = translationView;
    this.countView = countView;
    this.moreIcon = moreIcon;
    this.sendIcon = sendIcon;
  }

}
