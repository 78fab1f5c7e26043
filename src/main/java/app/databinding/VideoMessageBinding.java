/*
 * Abstract holder that keeps the 24 views of a video message item as public final fields. Each
 * field is set once from the constructor argument of the same name. It has no binding logic; a
 * subclass finds the views and passes them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.RoundFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoMessageBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final RoundedImageView coverImage;
    public final TextView countText;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;

    /**
     * Arguments are assigned by name, so swapping two values of the same type, such as two
     * TextViews, compiles but fills the wrong fields.
     */
    public VideoMessageBinding(Object obj, View view, View background, RoundFrameLayout frameView, View overlayView, RoundedImageView coverImage, ImageView playIcon, ImageView avatarImage, AppCompatImageView badgeImage, ConstraintLayout contentLayout, ProgressBar loadingBar, LottieAnimationView lottieView, TextView titleText, Group groupA, Group groupB, TextView subtitleText, ProgressBar progressBar, TextView timeText, TextView nameText, TextView statusText, TextView countText, TextView hintText, ImageView moreIcon, ExoVideoView videoView, TextView captionText, ImageView closeIcon) {
        // The 0 is the count of observable fields tracked.
        super(obj, view, 0);
        this.background = background;
        this.frameView = frameView;
        this.overlayView = overlayView;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.groupA = groupA;
        this.groupB = groupB;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.countText = countText;
        this.hintText = hintText;
        this.moreIcon = moreIcon;
        this.videoView = videoView;
        this.captionText = captionText;
        this.closeIcon = closeIcon;
    }

    /**
     * The fields declared below the constructor are still final and are assigned exactly once in
     * it, because Java allows any declaration order.
     */
    public final RoundFrameLayout frameView;
    public final View background;
    public final View overlayView;
    /**
     * ConstraintLayout Groups change the visibility of all the views they reference at once.
     */
    public final Group groupA;
    public final Group groupB;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView statusText;
    public final ImageView moreIcon;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView hintText;
    public final ExoVideoView videoView;
    public final ImageView playIcon;
    public final ImageView closeIcon;
}
