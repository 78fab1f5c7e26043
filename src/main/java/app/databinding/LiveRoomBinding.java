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
 * Holds the views of a live room screen plus three nested bindings: headerBinding, footerBinding
 * and panelBinding.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final LinearLayout actionBar;
    public final RoundedImageView avatar;
    public final FrameLayout bottomPanel;
    public final ImageView cameraIcon;
    public final FrameLayout chatPanel;
    public final CountDownView countDown;
    public final ImageView closeIcon;
    public final TextView countText;
    public final FrameLayout container;
    public final ImageView coverImage;
    public final AppearFrameLayout appearLayer;
    public final Group group;
    public final ImageView giftIcon;
    public final TextView hintText;
    public final FragmentConnectingBinding headerBinding;
    public final FrameLayout overlay;
    public final View divider;
    public final FrameLayout loadingPanel;
    public final FrameLayout leftPanel;
    public final ImageView micIcon;
    public final FrameLayout rightPanel;
    public final CallWidgetsBinding footerBinding;
    public final ConversationLayoutBinding panelBinding;
    public final ConstraintLayout root;
    public final RippleBackground ripple;
    public final View shadow;
    public final TextView statusText;
    public final FrameLayout topPanel;
    public final TextView titleText;
    public final ExoVideoView videoView;

    /**
     * The parameter root is the view passed to super, while the field root is set from rootLayout.
     * Several parameters are stored under other names: header, footer, top, bottom, gift, mic and
     * camera. The 32 arguments are matched by position, and many share a type (FrameLayout,
     * ImageView, TextView), so a misordered call still compiles.
     */
    public LiveRoomBinding(Object dataBindingComponent, View root, FrameLayout container, ConstraintLayout rootLayout, FragmentConnectingBinding header, CallWidgetsBinding footer, CountDownView countDown, ImageView coverImage, RippleBackground ripple, FrameLayout top, FrameLayout bottom, Group group, RoundedImageView avatar, ImageView gift, ImageView mic, ImageView camera, LinearLayout actionBar, TextView titleText, TextView countText, TextView hintText, ImageView closeIcon, AppearFrameLayout appearLayer, TextView statusText, View statusView, FrameLayout leftPanel, FrameLayout rightPanel, FrameLayout overlay, FrameLayout loadingPanel, ExoVideoView videoView, View shadow, FrameLayout chatPanel, ConversationLayoutBinding panelBinding) {

        // Passes 3 where the other bindings here pass 0.
        super(dataBindingComponent, root, 3);

        this.container = container;
        this.root = rootLayout;
        this.headerBinding = header;
        this.footerBinding = footer;
        this.countDown = countDown;
        this.coverImage = coverImage;
        this.ripple = ripple;
        this.topPanel = top;
        this.bottomPanel = bottom;
        this.group = group;
        this.avatar = avatar;
        this.giftIcon = gift;
        this.micIcon = mic;
        this.cameraIcon = camera;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.appearLayer = appearLayer;
        this.statusText = statusText;
        // The field divider receives the statusView argument.
        this.divider = statusView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.overlay = overlay;
        this.loadingPanel = loadingPanel;
        this.videoView = videoView;
        this.shadow = shadow;
        this.chatPanel = chatPanel;
        this.panelBinding = panelBinding;
    }
}
