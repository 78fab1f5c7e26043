/*
 * Holds the views of a live-call overlay, from the top profile bar and message list down to the
 * bottom actions and side panels, plus the user profile the layout is bound to. A subclass passes
 * every view once through the constructor and implements setProfile. The final fields then let
 * screens reach each view directly, without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.live.view.CountDownRing;
import com.priretec.chat.module.live.view.EmojisView;
import com.priretec.chat.module.live.view.GiftsView;
import com.priretec.chat.module.live.view.StickerView;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.module.live.view.VideoFriendView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.model.UserProfile;

/**
 * Views of conversation_layout, the widget layer of a live call: profile bar, message list, tip, gift request and the four panels.
 */
public abstract class CallWidgetsBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, which start with
     * toolView, ageText and callStatusText; match arguments to parameter positions, not to this
     * list.
     */
    public final ImageView moreButton;
    public final TextView ageText;
    public final TextView callStatusText;
    public final FrameLayout countDownLayout;
    public final CountDownRing countDownRing;
    public final ConstraintLayout contentLayout;
    public final EmojisView effectPanel;
    public final GiftsView giftsView;
    public final ImageView giftRequestButton;
    public final ConstraintLayout giftRequestLayout;
    public final VideoChatInputView inputView;
    public final RoundedImageView avatarImage;
    public final ImageView toolView;
    public final ImageView reportButton;
    public final LinearLayout bottomActions;
    public final ConstraintLayout genderLayout;
    public final MessageChatRecycleView messageList;
    public final TextView giftRequestText;
    public final LinearLayout tipLayout;
    public final StickerView beautySliderView;
    public final Space space;
    public final TextView countryText;
    public final TextView nameText;
    public final ImageView genderImage;
    public final TextView tipText;
    public final VideoFriendView friendButton;
    public final ConstraintLayout topBar;
    /**
     * Protected so that the subclass implementing setProfile can keep and read the bound profile.
     */
    protected UserProfile profile;

    /**
     * Abstract here, so what a new or null profile does depends entirely on the subclass.
     */
    public abstract void setProfile(UserProfile profile);

    /**
     * Takes all 27 views with toolView first and topBar last, and moreButton between avatarImage
     * and reportButton. Many share a type: five ImageViews, six TextViews and four
     * ConstraintLayouts. Two swapped arguments of one type therefore still compile and silently
     * bind the wrong view.
     */
    protected CallWidgetsBinding(Object bindingComponent, View root, ImageView toolView, TextView ageText, TextView callStatusText, FrameLayout countDownLayout, CountDownRing countDownRing, ConstraintLayout contentLayout, EmojisView effectPanel, GiftsView giftsView, ImageView giftRequestButton, ConstraintLayout giftRequestLayout, VideoChatInputView inputView, RoundedImageView avatarImage, ImageView moreButton, ImageView reportButton, LinearLayout bottomActions, ConstraintLayout genderLayout, MessageChatRecycleView messageList, TextView giftRequestText, LinearLayout tipLayout, StickerView beautySliderView, Space space, TextView countryText, TextView nameText, ImageView genderImage, TextView tipText, VideoFriendView friendButton, ConstraintLayout topBar) {
        // One observed field: the profile, which setProfile registers as field 0.
        super(bindingComponent, root, 1);
        // Each assignment pairs a field with its same-named parameter, so the field order above
        // does not matter here.
        this.moreButton = moreButton;
        this.ageText = ageText;
        this.callStatusText = callStatusText;
        this.countDownLayout = countDownLayout;
        this.countDownRing = countDownRing;
        this.contentLayout = contentLayout;
        this.effectPanel = effectPanel;
        this.giftsView = giftsView;
        this.giftRequestButton = giftRequestButton;
        this.giftRequestLayout = giftRequestLayout;
        this.inputView = inputView;
        this.avatarImage = avatarImage;
        this.toolView = toolView;
        this.reportButton = reportButton;
        this.bottomActions = bottomActions;
        this.genderLayout = genderLayout;
        this.messageList = messageList;
        this.giftRequestText = giftRequestText;
        this.tipLayout = tipLayout;
        this.beautySliderView = beautySliderView;
        this.space = space;
        this.countryText = countryText;
        this.nameText = nameText;
        this.genderImage = genderImage;
        this.tipText = tipText;
        this.friendButton = friendButton;
        this.topBar = topBar;
    }
}
