/*
 * Holds typed references to the controls over the match video, stored exactly as a subclass gives
 * them. contentRoot is a field separate from the binding root, so a subclass may point it at the
 * root itself or at an inner view. The four corner widgets are AbsWidgetView fields, the type
 * CallStats.hideWidgets takes, and that helper passes over null entries.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.live.view.AbsWidgetView;
import com.priretec.chat.module.live.view.VideoFriendView;

/**
 * Views over the video of the match page: the status bar spacer, the match call buttons, the free-time badge, the matching texts and the four widget corners.
 */
public abstract class MatchControlsBinding extends ViewDataBinding {
    public final View contentRoot;
    public final View statusBarSpace;
    public final View freeTimeBadge;
    public final View giftButton;
    public final View switchButton;
    public final View skipButton;
    /**
     * Typed as VideoFriendView rather than View, so the page can call that view's own methods
     * without a cast.
     */
    public final VideoFriendView friendButton;
    public final View matchingTitle;
    public final View matchingSubtitle;
    public final View matchingBackground;
    public final AbsWidgetView topLeftWidget;
    public final AbsWidgetView topRightWidget;
    public final AbsWidgetView bottomLeftWidget;
    public final AbsWidgetView bottomRightWidget;

    public MatchControlsBinding(Object _bindingComponent, View _root, View contentRoot, View statusBarSpace, View freeTimeBadge, View giftButton, View switchButton, View skipButton, VideoFriendView friendButton, View matchingTitle, View matchingSubtitle, View matchingBackground, AbsWidgetView topLeftWidget, AbsWidgetView topRightWidget, AbsWidgetView bottomLeftWidget, AbsWidgetView bottomRightWidget) {
        // The 0 means no observable fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.contentRoot = contentRoot;
        this.statusBarSpace = statusBarSpace;
        this.freeTimeBadge = freeTimeBadge;
        this.giftButton = giftButton;
        this.switchButton = switchButton;
        this.skipButton = skipButton;
        this.friendButton = friendButton;
        this.matchingTitle = matchingTitle;
        this.matchingSubtitle = matchingSubtitle;
        this.matchingBackground = matchingBackground;
        this.topLeftWidget = topLeftWidget;
        this.topRightWidget = topRightWidget;
        this.bottomLeftWidget = bottomLeftWidget;
        this.bottomRightWidget = bottomRightWidget;
    }
}
