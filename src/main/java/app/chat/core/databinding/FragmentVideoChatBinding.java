/*
 * Holds typed references to the match page's views so the page can reach them without lookups. A
 * subclass finds them in the inflated layout and passes them to the constructor, which only stores
 * them. The two include fields are bindings of their own: one is kept as a plain ViewDataBinding,
 * and the other is typed as the controls binding whose views it exposes.
 */
package app.chat.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Views of the match page (FaChatMatchFragment): the match panel, the local and remote video, the cover, the robot video, the free-call count down, the widget containers and the controls over the video.
 */
public abstract class FragmentVideoChatBinding extends ViewDataBinding {
    public final FrameLayout matchContainer;
    public final FrameLayout localVideoContainer;
    public final FrameLayout remoteVideoContainer;
    public final FrameLayout coverContainer;
    public final View matchingMask;
    public final View titleBar;
    public final View bottomPanel;
    public final FrameLayout topWidgetContainer;
    public final FrameLayout bottomWidgetContainer;
    public final CountDownView freeCountDown;
    public final ExoVideoView robotVideoView;
    /**
     * Typed only as ViewDataBinding, so callers reach just its root and the base binding methods,
     * not any named guide views.
     */
    public final ViewDataBinding guideLayout;
    public final MatchControlsBinding callControls;

    public FragmentVideoChatBinding(Object _bindingComponent, View _root, FrameLayout matchContainer, FrameLayout localVideoContainer, FrameLayout remoteVideoContainer, FrameLayout coverContainer, View matchingMask, View titleBar, View bottomPanel, FrameLayout topWidgetContainer, FrameLayout bottomWidgetContainer, CountDownView freeCountDown, ExoVideoView robotVideoView, ViewDataBinding guideLayout, MatchControlsBinding callControls) {
        // The 0 means no observable fields are registered with the base binding, so a field change
        // never triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.matchContainer = matchContainer;
        this.localVideoContainer = localVideoContainer;
        this.remoteVideoContainer = remoteVideoContainer;
        this.coverContainer = coverContainer;
        this.matchingMask = matchingMask;
        this.titleBar = titleBar;
        this.bottomPanel = bottomPanel;
        this.topWidgetContainer = topWidgetContainer;
        this.bottomWidgetContainer = bottomWidgetContainer;
        this.freeCountDown = freeCountDown;
        this.robotVideoView = robotVideoView;
        this.guideLayout = guideLayout;
        this.callControls = callControls;
    }
}
