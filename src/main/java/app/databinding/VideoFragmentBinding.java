package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Views of video_fragment: the video player of VideoFragment with its cover, loading indicator and
 * the container of the locked-video overlay.
 */
public abstract class VideoFragmentBinding extends CoverBinding {
    public final View loadingView;
    public final FrameLayout lockContainer;
    public final ExoVideoView videoView;

    protected VideoFragmentBinding(Object bindingComponent, View root, ImageView coverView, View loadingView, FrameLayout lockContainer, ExoVideoView videoView) {
        super(bindingComponent, root, coverView);
        this.loadingView = loadingView;
        this.lockContainer = lockContainer;
        this.videoView = videoView;
    }
}
