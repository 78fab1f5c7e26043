package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.priretec.chat.ui.widgets.RoundFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Holds the nineteen views and nested bindings of the video item. The base class gets two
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

  /**
   * Holds a nested binding rather than a view.
   */
  public final RoundFrameBinding overlay;

  public final ShowVideoWrapPlayer player;

  public final ImageView flag;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView countText;

  public final RoundFrameLayout leftFrame;

  public final RoundFrameLayout rightFrame;

  public final View shadow;

  /**
   * Six ImageView and three TextView parameters share types, so swapping neighbours compiles. Keep
   * the order in step with every caller.
   */
  public VideoItemBinding(Object _bindingComponent, View _root,
      View background, RoundedImageView avatar, VideoControls video, ImageView cover,
      ImageView badge, ConstraintLayout panel, FaceLayout faceLayout, ImageView gift,
      ImageView effect, ImageView sticker, RoundFrameBinding overlay,
      ShowVideoWrapPlayer player, ImageView flag, TextView nameText, TextView timeText,
      TextView countText, RoundFrameLayout leftFrame, RoundFrameLayout rightFrame, View shadow) {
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
    this.overlay = overlay;
    this.player = player;
    this.flag = flag;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.shadow = shadow;
  }
}
