package com.priretec.chat.module.chat.footer.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;

import account.CoinWallet;
import input.GiftInput;
import input.InputSendListener;

public class MessageGiftsView extends FrameLayout {
    /** The jid of the chat partner the gifts go to. */
    public String targetJid;
    /** Hosts the dialogs the panel opens (for example the coin store). */
    public FragmentManager fragmentManager;

    public MessageGiftsView(Context context) {
        this(context, null);
    }

    public MessageGiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Story line step and id of the chat, reported with the gifts sent. */
    public int step = -1;
    public String storyId = "";
    /** Sends the gifts once the coins are enough. */
    public InputSendListener sendGiftListener;

    public void setStep(int step) {
        this.step = step;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setICoinEnoughSendGiftListener(InputSendListener listener) {
        this.sendGiftListener = listener;
    }

    /**
     * Answers the peer's ask for a gift with the prop: sent when the coins are enough (true),
     * otherwise the coin store opens (false). replyId is the asking message's id, -1 without one.
     */
    public boolean sendGiftByClickAskForAnchor(VCProto.VPBProp prop, long replyId) {
        if (prop == null || sendGiftListener == null) {
            return false;
        }
        if (!CoinWallet.getInstance().hasEnoughGems(prop.gemsPrice)) {
            CoinStoreFragment.showIn(getContext(), "chatroom", targetJid);
            return false;
        }
        GiftInput gift = new GiftInput();
        gift.prop = prop;
        gift.source = "star_ask_for_gifts";
        sendGiftListener.onSend(gift);
        return true;
    }
}
