/*
 * Handles the result of the user's card like request. It logs success or failure against the
 * anchor's jid. When a response arrives while the card is still running, it stores the response on
 * the card and calls bothLike, which goes on only once the anchor has liked too.
 */
package com.priretec.chat.module.faceu;

import app.analytics.EventReporter;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;

public final class ClickLikeCallback implements ApiCallback {

    public final ClickLikeListener listener;

    public ClickLikeCallback(ClickLikeListener clickLikeListener) {
        listener = clickLikeListener;
    }

    @Override
    public void onSuccess(Object o) {
        VCProto.UserClickLikeResponse response = (VCProto.UserClickLikeResponse) o;
        // A null response counts as a failure and is logged with its own reason.
        if (response == null) {
            EventReporter.logCardLikeMeDataResult(false,
                    listener.faceItemView.anchor.jid,
                    "response null");
            return;
        }
        EventReporter.logCardLikeMeDataResult(true,
                listener.faceItemView.anchor.jid,
                "");

        response.toString();
        // Once stop has run on the card, a late response is logged but not stored, so it cannot
        // start a video chat.
        if (listener.faceItemView.isStopOutside) {
            return;
        }

        listener.faceItemView.likeResponse = response;
        listener.faceItemView.bothLike();
    }

    @Override
    public void onFail(String errMsg) {
        EventReporter.logCardLikeMeDataResult(false, listener.faceItemView.anchor.jid, errMsg);
    }
}
