/*
 * Click handler for a gift requested during a VideoCallFragment call. It logs the click, then
 * compares the gift's gem price with the wallet's coins. If the price is higher, it finishes
 * through finishWithSource. Otherwise it calls ensureCoins; in that callback it sends the gift
 * through the presenter, logs the send and marks the requesting message as replied in the
 * database.
 */
package app.videocall;

import android.view.View;

import account.CoinWallet;
import app.analytics.EventReporter;
import app.chat.state.MediaMessage;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.present.CallPresenter;
import com.priretec.chat.utility.ResultCallback;

public final class GiftClickListener implements View.OnClickListener {

    private final VideoCallFragment fragment;

    private final VCProto.VPBProp giftProp;

    public GiftClickListener(final VideoCallFragment fragment, final VCProto.VPBProp giftProp) {
        this.fragment = fragment;
        this.giftProp = giftProp;
    }

    @Override
    public void onClick(final View view) {
        VideoCallFragment fragment = this.fragment;
        EventReporter.logUserSendGiftMessage(fragment.demandGift, fragment.getTargetJid(), fragment.source, fragment.peerJid);
        final String targetJid = fragment.getTargetJid();
        final String source = fragment.getPhoneSource();
        final MediaMessage demandGift = fragment.demandGift;
        // demandGift must be non-null here, since its type, url and name go into the click log
        // unguarded.
        final String type = demandGift.type;
        final String src = demandGift.url;
        final String name = demandGift.name;
        EventReporter.logSendGiftMessageClick(type, targetJid, source, "", src, name);
        final VCProto.VPBProp giftProp = this.giftProp;
        final long gemsPrice = giftProp.gemsPrice;
        CoinWallet.getInstance();
        // Example: a price of 50 with 30 coins gives n = 20 > 0, so the screen finishes. With 60
        // coins n = -10 and the gift path runs. A price equal to the balance (n = 0) also goes
        // ahead.
        final long n = gemsPrice - CoinWallet.getInstance().getCoins();
        if (n > 0L) {
            fragment.finishWithSource();
        }
        else {
            fragment.ensureCoins(new ResultCallback<Void>(){
                @Override
                public final void onResult(final Void result) {
                    final VideoCallFragment3 baseFragment = GiftClickListener.this.fragment;
                    final CallPresenter presenter = baseFragment.presenter;
                    final String callSid = baseFragment.getCallSid();
                    final VideoCallFragment callFragment = GiftClickListener.this.fragment;
                    // The gift is sent with the current call sid and the fragment's match source,
                    // so it is tied to this call.
                    presenter.sendGift(GiftClickListener.this.giftProp, callSid, callFragment.getMatchSource());
                    EventReporter.logGiftEvent("event_send_gift", callFragment.getTargetJid(), "video", GiftClickListener.this.giftProp, "", "star_ask_for_gifts ", callFragment.getPhoneSource(), "", false, false);
                    final MediaMessage demandGift = callFragment.demandGift;
                    // The request is marked as answered both in memory and on the stored Message,
                    // whose message-reply key is set to true before DaoCore writes it back.
                    if (demandGift != null) {
                        demandGift.replied = true;
                        Message message = demandGift.toMessage();
                        message.setValueForKey(Boolean.TRUE, "message-reply");
                        DaoCore.updateEntity(message);
                    }
                }
            });
        }
    }
}
