package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Views of fragment_waiting, the intro video shown while a live call waits.
 */
public abstract class ConversationLayoutBinding extends ViewDataBinding {
    public final ExoVideoView videoView;

    protected ConversationLayoutBinding(Object bindingComponent, View root, ExoVideoView videoView) {
        super(bindingComponent, root, 0);
        this.videoView = videoView;
    }
}
