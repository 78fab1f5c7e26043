/*
 * Abstract holder for the twenty-eight views of a card layout. A concrete binding locates each
 * view and passes them all, in a fixed order, to the constructor, which stores each in a public
 * final field. Nothing here reads or changes the views, so screens holding the binding set texts,
 * images, animations and visibility through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.CountDownLineView;
import com.priretec.chat.ui.widgets.ShimmerFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of a face match card (item_face).
 */
public abstract class CountDownBaseBinding extends ViewDataBinding {
    public final ImageView heartImage;
    public final View emptyArea;
    public final View hintView;
    public final CountDownLineView countDownView;
    public final View placeholderView;
    /**
     * One of two ConstraintLayout fields. The other, contentLayout, takes the last constructor
     * argument, so the two must not be swapped.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView reportButton;
    public final ImageView skipButton;
    public final ImageView vipButton;
    /**
     * One of two RoundedImageView fields, with roundedAvatar as the other. Both have the same
     * type, so only argument position tells them apart.
     */
    public final RoundedImageView avatarImage;
    public final ImageView guideIcon;
    public final ImageView titleImage;
    public final ImageView partnerHeart;
    public final LottieAnimationView anchorLikeLottie;
    public final LottieAnimationView userLikeLottie;
    public final TextView nickNameText;
    public final TextView ageText;
    public final TextView countryText;
    public final TextView aboutText;
    public final TextView titleText;
    public final TextView guideText;
    public final TextView tipText;
    public final RoundedImageView roundedAvatar;
    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references, not to a single view.
     */
    public final Group guideContainer;
    public final ShimmerFrameLayout shimmerView;
    public final View dividerView;
    public final LinearLayout infoLayout;
    public final ConstraintLayout contentLayout;

    /**
     * Arguments are assigned in declaration order. Many share a type: there are several TextViews
     * and ImageViews, two LottieAnimationViews, two ConstraintLayouts and two RoundedImageViews. A
     * caller that swaps two arguments of one type still compiles but ends up with the wrong view
     * in a field, with no error at run time.
     */
    protected CountDownBaseBinding(Object bindingComponent, View root, ImageView heartImage, View emptyArea, View hintView, CountDownLineView countDownView, View placeholderView, ConstraintLayout rootLayout, ImageView reportButton, ImageView skipButton, ImageView vipButton, RoundedImageView avatarImage, ImageView guideIcon, ImageView titleImage, ImageView partnerHeart, LottieAnimationView anchorLikeLottie, LottieAnimationView userLikeLottie, TextView nickNameText, TextView ageText, TextView countryText, TextView aboutText, TextView titleText, TextView guideText, TextView tipText, RoundedImageView roundedAvatar, Group guideContainer, ShimmerFrameLayout shimmerView, View dividerView, LinearLayout infoLayout, ConstraintLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.heartImage = heartImage;
        this.emptyArea = emptyArea;
        this.hintView = hintView;
        this.countDownView = countDownView;
        this.placeholderView = placeholderView;
        this.rootLayout = rootLayout;
        this.reportButton = reportButton;
        this.skipButton = skipButton;
        this.vipButton = vipButton;
        this.avatarImage = avatarImage;
        this.guideIcon = guideIcon;
        this.titleImage = titleImage;
        this.partnerHeart = partnerHeart;
        this.anchorLikeLottie = anchorLikeLottie;
        this.userLikeLottie = userLikeLottie;
        this.nickNameText = nickNameText;
        this.ageText = ageText;
        this.countryText = countryText;
        this.aboutText = aboutText;
        this.titleText = titleText;
        this.guideText = guideText;
        this.tipText = tipText;
        this.roundedAvatar = roundedAvatar;
        this.guideContainer = guideContainer;
        this.shimmerView = shimmerView;
        this.dividerView = dividerView;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
    }
}
