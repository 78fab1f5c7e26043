package com.priretec.chat.module.chat.footer.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.live.adapter.PropsAdapter;

import java.util.ArrayList;

import account.CoinWallet;
import app.databinding.LayoutMessageGiftBinding;
import gifts.GiftCatalog;
import input.GiftInput;
import input.InputSendListener;
import videocall.WidgetsListFragment;

/**
 * The chat's gift panel (layout_message_gift): the gifts the app knows (GiftCatalog) on prop
 * pages; a tap sends the gift to the chat partner through the send listener.
 */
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

    public final LayoutMessageGiftBinding binding;
    public final PropsAdapter adapter;

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_message_gift, this, true);
        adapter = new PropsAdapter(context, prop -> send(prop, ""), R.drawable.call_svg_gift,
                R.drawable.chat_reply_divider, false);
        binding.propPager.setAdapter(adapter);
    }

    /** Each time the panel opens it lists the gifts the app knows then. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE && adapter != null) {
            adapter.reload(WidgetsListFragment.pages(new ArrayList<>(GiftCatalog.props.values())));
        }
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
        return send(prop, "star_ask_for_gifts");
    }

    /** Sends the gift from the source named (empty: the panel) when the coins are enough. */
    private boolean send(VCProto.VPBProp prop, String source) {
        if (prop == null || sendGiftListener == null) {
            return false;
        }
        if (!CoinWallet.getInstance().hasEnoughGems(prop.gemsPrice)) {
            CoinStoreFragment.showIn(getContext(), "chatroom", targetJid);
            return false;
        }
        GiftInput gift = new GiftInput();
        gift.prop = prop;
        gift.source = source;
        sendGiftListener.onSend(gift);
        return true;
    }
}
