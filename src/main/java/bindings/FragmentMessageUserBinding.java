package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.chat.footer.gift.MessageGiftsView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.recorder.RecorderView;

import touch.RecordTouchLayout;

/**
 * Views of fragment_message_content.
 */
public abstract class FragmentMessageUserBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final FrameLayout bottomPanel;
    /** The quick-replies control (the label quickReplyEntry inside it). */
    public final FrameLayout coinStoreButton;
    public final MessageGiftsView giftView;
    public final MessageChatFooter inputView;
    public final MessageChatRecycleView messageList;
    public final TextView quickReplyEntry;
    public final TextView recordHintText;
    public final RecorderView recordOverlay;
    public final ImageView stickerButton;
    public final EmojisView stickerView;
    public final ConstraintLayout tipsContainer;
    public final MessageChatHeader titleBar;
    public final ConstraintLayout topContainer;
    public final TextView translateTip;
    public final TextView voiceTooShortTip;
    /** The free call badge bar (included chat_free_call_bar). */
    public final ChatFreeCallBarBinding freeCallBar;
    /** The area over the list and the input that follows the voice record gesture. */
    public final RecordTouchLayout touchLayout;

    protected FragmentMessageUserBinding(Object bindingComponent, View root, FrameLayout bannerContainer,
            FrameLayout bottomPanel, FrameLayout coinStoreButton, MessageGiftsView giftView,
            MessageChatFooter inputView, MessageChatRecycleView messageList, TextView quickReplyEntry,
            TextView recordHintText, RecorderView recordOverlay, ImageView stickerButton, EmojisView stickerView,
            ConstraintLayout tipsContainer, MessageChatHeader titleBar, ConstraintLayout topContainer,
            TextView translateTip, TextView voiceTooShortTip, ChatFreeCallBarBinding freeCallBar,
            RecordTouchLayout touchLayout) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.bottomPanel = bottomPanel;
        this.coinStoreButton = coinStoreButton;
        this.giftView = giftView;
        this.inputView = inputView;
        this.messageList = messageList;
        this.quickReplyEntry = quickReplyEntry;
        this.recordHintText = recordHintText;
        this.recordOverlay = recordOverlay;
        this.stickerButton = stickerButton;
        this.stickerView = stickerView;
        this.tipsContainer = tipsContainer;
        this.titleBar = titleBar;
        this.topContainer = topContainer;
        this.translateTip = translateTip;
        this.voiceTooShortTip = voiceTooShortTip;
        this.freeCallBar = freeCallBar;
        this.touchLayout = touchLayout;
    }
}
