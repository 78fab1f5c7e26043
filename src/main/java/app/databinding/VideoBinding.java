package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Abstract base for a video item that holds a FrameLayout, three LinearLayouts, an ImageView,
 * three TextViews and an ExoVideoView. It observes no fields.
 */
public abstract class VideoBinding extends ViewDataBinding
{
    public final ImageView image;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final FrameLayout frame;
    public final LinearLayout controls;
    public final TextView durationView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ExoVideoView videoView;
    
    /**
     * leftPanel, rightPanel and controls share a type, and so do titleView, subtitleView and
     * durationView, so a reordering at a call site compiles but binds the wrong views.
     */
    public VideoBinding(final Object o, final View view, final FrameLayout frame, final LinearLayout leftPanel, final LinearLayout rightPanel, final ImageView image, final TextView titleView, final TextView subtitleView, final ExoVideoView videoView, final TextView durationView, final LinearLayout controls) {
        super(o, view, 0);
        this.frame = frame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.videoView = videoView;
        this.durationView = durationView;
        this.controls = controls;
    }
}
