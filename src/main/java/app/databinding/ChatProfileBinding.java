/*
 * Abstract data binding for a user profile page. The constructor stores twenty-seven views passed
 * in by a subclass, then points a second set of final fields at the same objects, so one view can
 * be reached under several names: chatWelcome also as titleBar, header and onlineStatusView, and
 * barBox also as chatBar and friendView. The constructor never touches the non-final view fields
 * or the profile field, and setProfile is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.ChatBarView;
import com.priretec.chat.ui.widgets.ObservableScrollView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatProfileBinding extends ViewDataBinding {
    public final ChatBarView barBox;
    public final MessageChatHeader chatWelcome;
    public final FrameLayout headLayer;
    public final LinearLayout imageBox;
    public final LinearLayout imageGroup1;
    public final RoundedImageView imageView;
    public final ImageView pic1;
    public final ImageView pic2;
    public final ImageView pic3;
    public final LinearLayout picsMoreBox;
    public final FlexboxLayout recyclerBox;
    public final ObservableScrollView scroll;
    public final Space scrollbar;
    public final LinearLayout sendBox;
    public final RecyclerView text11;
    public final RecyclerView text13;
    public final TextView titleText3;
    public final TextView titleText5;
    public final TextView titleText7;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final View topDivider;
    public final ViewPager2 viewPager;
    /**
     * The same views under the names the profile pages and their callbacks use: the page header,
     * the chat bar, the scroll view, the language pager, the space above the chat bar, the video
     * and locked-video lists, the tag flexbox and the divider above it.
     */
    public final MessageChatHeader titleBar;
    /**
     * header and onlineStatusView get the same chatWelcome object as titleBar, so all four names
     * refer to one header view.
     */
    public final MessageChatHeader header;
    public final MessageChatHeader onlineStatusView;
    public final ChatBarView chatBar;
    public final ObservableScrollView scrollContainer;
    public final ViewPager2 pager;
    public final Space spacer;
    public final RecyclerView giftList;
    public final RecyclerView photoList;
    public final FlexboxLayout flexTags;
    public final View divider;
    /** The chat bar again, under the name the user page uses for its friend state and call button. */
    public final ChatBarView friendView;
    /** The rest of the profile page's views; the implementation finds them by id. */
    public View aboutLayout;
    /**
     * Like aboutLayout, this field and every one below it are never assigned in the constructor,
     * so each stays null until other code sets it.
     */
    public View headerView;
    public View primaryButton;
    public View contactButton;
    public TextView countryText;
    public TextView onlineStatusText;
    public TextView userIdText;
    public TextView ageText;
    public View friendTag;
    public ImageView imageOne;
    public ImageView imageTwo;
    public LinearLayout rightContainer;
    public TextView likeCount;
    public View tagContainer;
    public TextView signatureText;
    public ImageView avatarImage;
    public View nickname;
    public View actionBar;
    /**
     * The page's data object; setProfile is the declared way to change it, and how that method
     * treats this field is up to the subclass.
     */
    public UserProfile profile;

    /**
     * Several arguments share a type (nine TextViews, four LinearLayouts, three ImageViews and two
     * RecyclerViews), so a swapped pair compiles and binds the wrong view.
     */
    public ChatProfileBinding(Object binding, View root, ChatBarView barBox, MessageChatHeader chatWelcome,
                              FrameLayout headLayer, LinearLayout imageBox, LinearLayout imageGroup1,
                              RoundedImageView imageView, ImageView pic1, ImageView pic2, ImageView pic3,
                              LinearLayout picsMoreBox, FlexboxLayout recyclerBox, ObservableScrollView scroll, Space scrollbar,
                              LinearLayout sendBox, RecyclerView text11, RecyclerView text13, TextView titleText3,
                              TextView titleText5, TextView titleText7, TextView textView, TextView textView2,
                              TextView textView3, TextView textView5, TextView textView6, TextView textView7,
                              View topDivider, ViewPager2 viewPager) {
        // One local field slot is reserved for a subclass to observe a data object.
        super(binding, root, 1);
        this.barBox = barBox;
        this.chatWelcome = chatWelcome;
        this.headLayer = headLayer;
        this.imageBox = imageBox;
        this.imageGroup1 = imageGroup1;
        this.imageView = imageView;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.picsMoreBox = picsMoreBox;
        this.recyclerBox = recyclerBox;
        this.scroll = scroll;
        this.scrollbar = scrollbar;
        this.sendBox = sendBox;
        this.text11 = text11;
        this.text13 = text13;
        this.titleText3 = titleText3;
        this.titleText5 = titleText5;
        this.titleText7 = titleText7;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.topDivider = topDivider;
        this.viewPager = viewPager;
        // The aliases are assigned after the originals and copy references, not views: a change
        // made through chatBar, say, affects barBox too, and because all are final no name can be
        // repointed later.
        this.titleBar = chatWelcome;
        this.header = chatWelcome;
        this.onlineStatusView = chatWelcome;
        this.chatBar = barBox;
        this.scrollContainer = scroll;
        this.pager = viewPager;
        this.spacer = scrollbar;
        // text11 and text13 are RecyclerViews despite their names; here they become giftList and
        // photoList.
        this.giftList = text11;
        this.photoList = text13;
        this.flexTags = recyclerBox;
        this.divider = topDivider;
        // friendView is a third name for barBox, alongside chatBar.
        this.friendView = barBox;
    }

    /**
     * Abstract here; the subclass defines whether and how the profile is stored, observed and
     * pushed into views.
     */
    public abstract void setProfile(UserProfile profile);
}
