/*
 * Abstract holder for a panel of twenty-two views: title, info, action and three stat texts, three
 * ConstraintLayout sections, two RoundedImageView avatars, five ImageViews, two Lottie animation
 * views, a MatchProgress widget, two FrameLayouts and an action row. The constructor stores each
 * argument in a final field in a fixed order, so a subclass must pass its mapped views in exactly
 * that order; swapping two arguments of the same type, such as the three stat texts, still
 * compiles but wires the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.MatchProgress;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchPanelBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final RoundedImageView firstAvatar;

  public final RoundedImageView secondAvatar;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LottieAnimationView animationView;

  public final MatchProgress matchProgress;

  public final TextView firstStat;

  public final TextView secondStat;

  public final TextView thirdStat;

  public final ImageView badge;

  public final FrameLayout container;

  public final TextView infoText;

  public final TextView actionText;

  public final LinearLayout actionLayout;

  public final FrameLayout overlay;

  public final ImageView closeIcon;

  public final LottieAnimationView secondAnimationView;

  /**
   * Same-typed parameters sit side by side in several runs, such as the three ConstraintLayouts
   * and the three trailing ImageViews, so only their position keeps them apart.
   */
  public MatchPanelBinding(Object _bindingComponent, View _root,
      TextView titleText, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, RoundedImageView firstAvatar, RoundedImageView secondAvatar,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LottieAnimationView animationView, MatchProgress matchProgress, TextView firstStat,
      TextView secondStat, TextView thirdStat, ImageView badge, FrameLayout container,
      TextView infoText, TextView actionText, LinearLayout actionLayout, FrameLayout overlay,
      ImageView closeIcon, LottieAnimationView secondAnimationView) {
    // A count of 0 means the base class keeps no slots for observed fields; every view here is
    // fixed at construction.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.animationView = animationView;
    this.matchProgress = matchProgress;
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
    this.badge = badge;
    this.container = container;
    this.infoText = infoText;
    this.actionText = actionText;
    this.actionLayout = actionLayout;
    this.overlay = overlay;
    this.closeIcon = closeIcon;
    this.secondAnimationView = secondAnimationView;
  }
}
