/*
 * Holds every view of a video item layout as a public final field, together with included bindings
 * and custom widgets such as a FaceLayout, a video player and rounded frames. Nothing here binds
 * data: the constructor only copies its arguments, and code that uses the layout reads the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.priretec.chat.ui.widgets.RoundFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import databinding.LayoutFaceCoverBinding;

/**
 * Holds the views and nested bindings of the video item, the FaceU page. The base class gets two
 * observed-field slots.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  public final View background;

  public final RoundedImageView avatar;

  public final VideoControls video;

  public final ImageView cover;

  public final ImageView badge;

  public final ConstraintLayout panel;

  public final FaceLayout faceLayout;

  public final ImageView gift;

  public final ImageView effect;

  public final ImageView sticker;

  public final RoundFrameBinding loadingLayout;

  public final ShowVideoWrapPlayer videoPlayer;

  public final ImageView flag;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView countText;

  /**
   * leftFrame and rightFrame share a type and sit next to each other in the constructor, so
   * swapping them would compile unnoticed.
   */
  public final RoundFrameLayout leftFrame;

  public final RoundFrameLayout rightFrame;

  public final View shadow;

  /**
   * The FaceU page's own views: the camera under its mask, the bars and texts over it, the match
   * and shortcut buttons, the card cover (an included binding) and the recharge view.
   */
  public final View cameraMask;

  public final View matchButton;

  public final LayoutFaceCoverBinding cardLayout;

  public final View rechargeView;

  public final View topBar;

  /**
   * Typed FrameLayout, unlike most of its neighbours, which are plain View, so children can be
   * added to it without a cast.
   */
  public final FrameLayout cameraContainer;

  public final View titleView;

  public final View infoView;

  public final View bottomBar;

  /**
   * backImage and callImage are both ImageView and adjacent in the constructor, so their order
   * matters.
   */
  public final ImageView backImage;

  public final ImageView callImage;

  public final View shortcutButton;

  public final View faceIndicator;

  public final View videoChatEntry;

  /**
   * Each of the 33 arguments is stored unchanged in the field of the same name, with nothing
   * checked, so a null argument leaves that final field null for good. Many neighbours share a
   * type (gift, effect and sticker are all ImageView; nameText, timeText and countText are all
   * TextView), so swapped arguments compile, and the call must follow the declared order exactly.
   */
  public VideoItemBinding(Object _bindingComponent, View _root,
      View background, RoundedImageView avatar, VideoControls video, ImageView cover,
      ImageView badge, ConstraintLayout panel, FaceLayout faceLayout, ImageView gift,
      ImageView effect, ImageView sticker, RoundFrameBinding loadingLayout,
      ShowVideoWrapPlayer videoPlayer, ImageView flag, TextView nameText, TextView timeText,
      TextView countText, RoundFrameLayout leftFrame, RoundFrameLayout rightFrame, View shadow,
      View cameraMask, View matchButton, LayoutFaceCoverBinding cardLayout, View rechargeView,
      View topBar, FrameLayout cameraContainer, View titleView, View infoView, View bottomBar,
      ImageView backImage, ImageView callImage, View shortcutButton, View faceIndicator,
      View videoChatEntry) {
    super(_bindingComponent, _root, 2);
    this.background = background;
    this.avatar = avatar;
    this.video = video;
    this.cover = cover;
    this.badge = badge;
    this.panel = panel;
    this.faceLayout = faceLayout;
    this.gift = gift;
    this.effect = effect;
    this.sticker = sticker;
    this.loadingLayout = loadingLayout;
    this.videoPlayer = videoPlayer;
    this.flag = flag;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.shadow = shadow;
    this.cameraMask = cameraMask;
    this.matchButton = matchButton;
    this.cardLayout = cardLayout;
    this.rechargeView = rechargeView;
    this.topBar = topBar;
    this.cameraContainer = cameraContainer;
    this.titleView = titleView;
    this.infoView = infoView;
    this.bottomBar = bottomBar;
    this.backImage = backImage;
    this.callImage = callImage;
    this.shortcutButton = shortcutButton;
    this.faceIndicator = faceIndicator;
    this.videoChatEntry = videoChatEntry;
  }
}
