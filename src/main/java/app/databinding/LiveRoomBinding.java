/*
 * Abstract binding base whose constructor fills thirty final fields, one per argument after the
 * root. Many parameter names differ from the fields they fill, so the mapping has to be read
 * assignment by assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.live.view.CountDownView;
import com.priretec.chat.ui.widgets.AppearFrameLayout;
import com.priretec.chat.ui.widgets.RippleBackground;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.video.ExoVideoView;

/**
 * Holds the views of a live room screen plus three nested bindings: headerBinding, callWidgets
 * and panelBinding.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final LinearLayout actionBar;
    public final RoundedImageView avatarImage;
    public final FrameLayout bottomPanel;
    public final ImageView cameraIcon;
    public final FrameLayout smallVideoContainer;
    public final CountDownView countDown;
    public final ImageView closeIcon;
    public final TextView coinTipView;
    public final FrameLayout container;
    public final ImageView coverImage;
    public final AppearFrameLayout giftAnimContainer;
    public final Group group;
    public final ImageView giftIcon;
    public final TextView hintText;
    public final FragmentConnectingBinding headerBinding;
    public final FrameLayout homeVideoContainer;
    public final View divider;
    public final FrameLayout loadingPanel;
    public final FrameLayout largeVideoContainer;
    public final ImageView coinTipArrow;
    public final FrameLayout homeOverlay;
    public final CallWidgetsBinding callWidgets;
    public final ConversationLayoutBinding panelBinding;
    public final ConstraintLayout root;
    public final RippleBackground ripple;
    public final View shadow;
    public final TextView callInfoText;
    public final FrameLayout fullScreenContainer;
    public final TextView titleText;
    public final ExoVideoView videoView;

    public LiveRoomBinding(Object dataBindingComponent, View root, FrameLayout container, ConstraintLayout rootLayout, FragmentConnectingBinding header, CallWidgetsBinding footer, CountDownView countDown, ImageView coverImage, RippleBackground ripple, FrameLayout top, FrameLayout bottom, Group group, RoundedImageView avatar, ImageView gift, ImageView mic, ImageView camera, LinearLayout actionBar, TextView titleText, TextView countText, TextView hintText, ImageView closeIcon, AppearFrameLayout appearLayer, TextView statusText, View statusView, FrameLayout leftPanel, FrameLayout rightPanel, FrameLayout overlay, FrameLayout loadingPanel, ExoVideoView videoView, View shadow, FrameLayout chatPanel, ConversationLayoutBinding panelBinding) {

        // Reserves three slots for observed local fields, where the other bases here reserve none.
        super(dataBindingComponent, root, 3);

        this.container = container;
        // The root argument goes to super, while the rootLayout argument fills the root field; the
        // two need not be the same view.
        this.root = rootLayout;
        // The header and footer arguments are nested bindings and fill headerBinding and
        // callWidgets.
        this.headerBinding = header;
        this.callWidgets = footer;
        this.countDown = countDown;
        this.coverImage = coverImage;
        this.ripple = ripple;
        // The top and bottom arguments fill fullScreenContainer and bottomPanel.
        this.fullScreenContainer = top;
        this.bottomPanel = bottom;
        this.group = group;
        this.avatarImage = avatar;
        this.giftIcon = gift;
        // The mic argument fills coinTipArrow, so the field name and the parameter name do not
        // match.
        this.coinTipArrow = mic;
        this.cameraIcon = camera;
        this.actionBar = actionBar;
        this.titleText = titleText;
        // The countText argument fills coinTipView.
        this.coinTipView = countText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        // The appearLayer argument fills giftAnimContainer.
        this.giftAnimContainer = appearLayer;
        // The statusText argument fills callInfoText, and statusView fills divider.
        this.callInfoText = statusText;
        this.divider = statusView;
        // leftPanel, rightPanel and overlay fill largeVideoContainer, homeOverlay and
        // homeVideoContainer, in that order.
        this.largeVideoContainer = leftPanel;
        this.homeOverlay = rightPanel;
        this.homeVideoContainer = overlay;
        this.loadingPanel = loadingPanel;
        this.videoView = videoView;
        this.shadow = shadow;
        // The chatPanel argument fills smallVideoContainer, and the last argument is a nested
        // binding rather than a view.
        this.smallVideoContainer = chatPanel;
        this.panelBinding = panelBinding;
    }
}
