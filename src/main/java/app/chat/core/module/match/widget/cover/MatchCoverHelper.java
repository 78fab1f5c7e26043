package app.chat.core.module.match.widget.cover;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The blurred picture of the matched user that covers the video while the match connects. It
 * fades out on the first remote frame and is taken off the screen on a reset.
 */
public class MatchCoverHelper {
    public Activity activity;
    public final ImageView coverImage;
    /** The view the first remote frame fades out. */
    public final ImageView coverView;

    public MatchCoverHelper(Activity activity) {
        this.activity = activity;
        this.coverImage = new ImageView(activity);
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.coverImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.coverView = coverImage;
    }

    /** Takes the cover off the screen and makes it opaque again for the next match. */
    public void reset() {
        coverImage.animate().cancel();
        if (coverImage.getParent() instanceof ViewGroup) {
            ((ViewGroup) coverImage.getParent()).removeView(coverImage);
        }
        coverImage.setAlpha(1.0f);
    }

    /** Takes the cover out of parent when it is there. */
    public void detachFrom(ViewGroup parent) {
        if (parent != null && coverImage.getParent() == parent) {
            parent.removeView(coverImage);
        }
    }
}
