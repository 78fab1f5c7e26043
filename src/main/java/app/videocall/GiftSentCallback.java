/*
 * Only GiftButtonListener builds this callback and passes it to the fragment's hideTip. It reads
 * the fragment and prop from that listener, so it sends whichever gift the request button was
 * bound to.
 */
package app.videocall;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import app.analytics.EventReporter;
import app.chat.state.MediaMessage;
import com.priretec.chat.utility.ResultCallback;

/** Sends the requested gift after hideTip and marks the request message as replied. */
public final class GiftSentCallback implements ResultCallback {
    public final GiftButtonListener owner;

    public GiftSentCallback(GiftButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object unused) {
        VideoCallFragment2 fragment = owner.fragment;
        String callSid = fragment.getCallSid();
        String matchSource = fragment.getMatchSource();
        // The demand-gift send is used here, not the presenter's sendGift that the fragment's own
        // gift path calls.
        fragment.presenter.sendDemandGift(owner.prop, callSid, matchSource);
        EventReporter.logGiftEvent(
                "event_send_gift",
                fragment.getTargetJid(),
                "video",
                owner.prop,
                "",
                "star_ask_for_gifts ",
                fragment.getPhoneSource(),
                fragment.getSourceUrl(),
                fragment.isPlaying(),
                fragment.isReady());
        MediaMessage giftMessage = fragment.giftMessage;
        // With no request message held, persistence is skipped. Otherwise the reply flag is
        // written back with DaoCore.updateEntity so it is saved beyond this call.
        if (giftMessage != null) {
            giftMessage.local = true;
            Message persistedMessage = giftMessage.getMessage();
            persistedMessage.setValueForKey(Boolean.TRUE, "message-reply");
            DaoCore.updateEntity(persistedMessage);
        }
    }
}
