/*
 * Handles a tap on the button shown when the peer asks for a gift. It logs the request click with
 * the name and price stored on giftMessage. It then opens the coin store if the wallet is short,
 * or hands GiftSentCallback to hideTip so the prop is sent after the tip closes.
 */
package app.videocall;

import android.view.View;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import account.CoinWallet;
import app.analytics.EventReporter;
import app.chat.state.MediaMessage;

public final class GiftButtonListener implements View.OnClickListener {
    public final VideoCallFragment2 fragment;
    public final VCProto.VPBProp prop;

    public GiftButtonListener(VideoCallFragment2 fragment, VCProto.VPBProp prop) {
        this.fragment = fragment;
        this.prop = prop;
    }

    @Override
    public void onClick(View v) {
        VideoCallFragment2 f = fragment;
        EventReporter.logUserSendGiftMessage(f.giftMessage, f.getTargetJid(), "match_video", f.getTargetJid());
        String targetJid = f.getTargetJid();
        String phoneSource = f.getPhoneSource();
        String sourceUrl = f.getSourceUrl();
        MediaMessage message = f.giftMessage;
        EventReporter.logSendGiftMessageClick(message.price, targetJid, phoneSource, sourceUrl, message.giftId, message.giftName);
        long price = prop.gemsPrice;
        // The store opens only when the price exceeds the balance. For example, price 100 with 80
        // coins gives 20 > 0, while price 100 with 100 coins sends the gift.
        if ((price - CoinWallet.getInstance().getCoins()) > 0L) {
            VideoCallFragment2.openCoinStore(f, "");
        } else {
            f.hideTip(new GiftSentCallback(this));
        }
    }
}
