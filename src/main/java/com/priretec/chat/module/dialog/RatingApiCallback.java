/*
 * Result callback for a rating request that reports the outcome, with the fragment's current star,
 * to analytics.
 */
package com.priretec.chat.module.dialog;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;

import java.util.Objects;

public final class RatingApiCallback implements ApiCallback {
    public final RatingAnimationEndListener listener;
    public final String tag;

    public RatingApiCallback(RatingAnimationEndListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onFail(String error) {
        // rating is the 0-based star index, so +1 gives the 1–5 score; a failure also passes the
        // error text.
        EventReporter.logRatingDialogResult(this.listener.fragment.rating + 1, false, this.tag, error);
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onSuccess(Object obj) {
        Objects.toString((VCProto.RatingResponse) obj);
        // Success reports an empty error string.
        EventReporter.logRatingDialogResult(this.listener.fragment.rating + 1, true, this.tag, "");
    }
}
