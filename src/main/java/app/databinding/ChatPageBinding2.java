/*
 * Abstract data binding that holds final references to the views of a chat page: a header, a
 * message list, a footer input, emoji and gift panels, a recorder, a group of vip-prefixed views
 * and a nested row binding. The constructor only stores what a subclass passes in and looks
 * nothing up, so each argument must already be the view of the matching role. Passing 1 to the
 * superclass reserves one local field slot, so a subclass can observe one data object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.chat.footer.gift.MessageGiftsView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.recorder.RecorderView;

/**
 * Holds the views of a chat page. backdrop is a nested binding, not a view, and EmojisView here is
 * the one from the chat footer sticker package.
 */
public abstract class ChatPageBinding2 extends ViewDataBinding {
    public final DividedRowBinding backdrop;
    public final TextView brandText;
    public final MessageChatFooter chatInput;
    public final MessageGiftsView chatVip;
    public final MessageChatHeader chatWelcome;
    public final EmojisView emojis;
    public final ConstraintLayout emojisContainer;
    public final ConstraintLayout videoCallContainer;
    public final CardView headlineBox;
    public final FrameLayout inputLayer;
    public final RecorderView recorderBox;
    public final MessageChatRecycleView recyclerBox;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout vipBox;
    public final FrameLayout vipContainer;
    public final TextView vipDisconnectTip;
    public final TextView vipReportText;
    public final TextView vipShowText;
    public final ImageView vipUserAvatar;

    /**
     * Four arguments are TextViews and four are ConstraintLayouts, so swapping two of the same
     * type still compiles and binds the wrong view; callers must keep this exact order.
     */
    public ChatPageBinding2(Object binding, View root, DividedRowBinding backdrop, TextView brandText,
                            MessageChatFooter chatInput, MessageGiftsView chatVip, MessageChatHeader chatWelcome,
                            EmojisView emojis, ConstraintLayout emojisContainer, ConstraintLayout videoCallContainer,
                            CardView headlineBox, FrameLayout inputLayer, RecorderView recorderBox,
                            MessageChatRecycleView recyclerBox, ConstraintLayout rootLayout, ConstraintLayout vipBox,
                            FrameLayout vipContainer, TextView vipDisconnectTip, TextView vipReportText,
                            TextView vipShowText, ImageView vipUserAvatar) {
        // The third argument is the count of locally observed fields; a subclass that registers an
        // observable must use slot 0, the only one.
        super(binding, root, 1);
        // Views inside backdrop are reached through that binding's own fields, not through this
        // class.
        this.backdrop = backdrop;
        this.brandText = brandText;
        this.chatInput = chatInput;
        this.chatVip = chatVip;
        this.chatWelcome = chatWelcome;
        this.emojis = emojis;
        this.emojisContainer = emojisContainer;
        this.videoCallContainer = videoCallContainer;
        this.headlineBox = headlineBox;
        this.inputLayer = inputLayer;
        this.recorderBox = recorderBox;
        this.recyclerBox = recyclerBox;
        this.rootLayout = rootLayout;
        this.vipBox = vipBox;
        this.vipContainer = vipContainer;
        this.vipDisconnectTip = vipDisconnectTip;
        this.vipReportText = vipReportText;
        this.vipShowText = vipShowText;
        this.vipUserAvatar = vipUserAvatar;
    }
}
