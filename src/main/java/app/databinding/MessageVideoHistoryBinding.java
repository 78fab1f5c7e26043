package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Views of the video-call history screen (activity_message_video_history): the title bar and the frame of the history list.
 */
public abstract class MessageVideoHistoryBinding extends ViewDataBinding {
    public final FrameLayout messagesFl;
    public final Toolbar titleBar;

    protected MessageVideoHistoryBinding(Object bindingComponent, View root, FrameLayout messagesFl, Toolbar titleBar) {
        super(bindingComponent, root, 0);
        this.messagesFl = messagesFl;
        this.titleBar = titleBar;
    }
}
