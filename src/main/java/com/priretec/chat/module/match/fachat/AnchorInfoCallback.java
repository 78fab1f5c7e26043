/*
 * Handles the reply to a request for the matched peer's card. A reply with status 1 opens the
 * match-success dialog for that peer; anything else ends the match. The isPrimary flag chosen at
 * construction decides which of the fragment's two listeners receives the dialog's callbacks. Each
 * outcome logs a success-data result with the peer jid and the elapsed match time, and both
 * failure paths also log a skip event.
 */
package com.priretec.chat.module.match.fachat;

import androidx.collection.ArrayMap;
import android.os.Bundle;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;

public final class AnchorInfoCallback implements ApiCallback {
    public final FaChatMatchFragment fragment;
    public final boolean isPrimary;

    public AnchorInfoCallback(FaChatMatchFragment fragment, boolean z) {
        this.fragment = fragment;
        this.isPrimary = z;
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onFail(String str) {
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        faChatMatchFragment.endMatch("request anchor info failed");
        // The server's failure text becomes the logged reason, and no card data is logged with it.
        EventReporter.logMatchingSuccessDataResult(false, faChatMatchFragment.peerJid, faChatMatchFragment.getMatchElapsed(), str, null);
        String peerJid = faChatMatchFragment.peerJid;
        long elapsed = faChatMatchFragment.getMatchElapsed();
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("target_jid", peerJid);
        params.put("match_time", elapsed);
        EventReporter.logRawEvent("event_matching_success_data_skip");
    }

    @Override // com.priretec.chat.module.api.ApiCallback
    public final void onSuccess(Object obj) {
        VeegoProto.AnchorCardInfoResponse anchorCardInfoResponse = (VeegoProto.AnchorCardInfoResponse) obj;
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        // A null reply, or any status other than 1, falls through to the same handling as onFail,
        // but with the reason "no response".
        if (anchorCardInfoResponse != null && anchorCardInfoResponse.status == 1) {
            MatchController matchController = faChatMatchFragment.matchTracker;
            // Without a match tracker the site extra is an empty string.
            String str = matchController != null ? matchController.sessionId : "";
            String str2 = faChatMatchFragment.peerJid;
            MatchSuccessDialog dialog = new MatchSuccessDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_data", anchorCardInfoResponse);
            bundle.putString("extra_site", str);
            bundle.putString("EXTRA_JID", str2);
            dialog.setArguments(bundle);
            // The dialog is stored on the fragment so that later code can dismiss it. The callback
            // is set just after show, which only schedules the fragment transaction, so it is in
            // place before the dialog's views exist.
            faChatMatchFragment.matchSuccessDialog = dialog;
            dialog.show(faChatMatchFragment.getChildFragmentManager(), "MatchCardDialog");
            faChatMatchFragment.matchSuccessDialog.callback = this.isPrimary ? faChatMatchFragment.matchDialogListener : faChatMatchFragment.matchConnectListener;
            EventReporter.logMatchingSuccessDataResult(true, faChatMatchFragment.peerJid, faChatMatchFragment.getMatchElapsed(), "success", anchorCardInfoResponse);
            return;
        }
        faChatMatchFragment.endMatch("request anchor info failed");
        EventReporter.logMatchingSuccessDataResult(false, faChatMatchFragment.peerJid, faChatMatchFragment.getMatchElapsed(), "no response", anchorCardInfoResponse);
        String peerJid = faChatMatchFragment.peerJid;
        long elapsed = faChatMatchFragment.getMatchElapsed();
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("target_jid", peerJid);
        params.put("match_time", elapsed);
        EventReporter.logRawEvent("event_matching_success_data_skip");
    }
}
