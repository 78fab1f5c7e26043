/*
 * Decides what follows the end of a match once account info arrives. If the match is still active
 * and the peer is a friend, the match dialog opens with a dismiss listener. Otherwise the
 * fragment's handler receives message 1006, carrying "match_videochat_over".
 */
package com.priretec.chat.module.match.fachat;

import android.os.Handler;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.FragmentDismissListener;
import com.priretec.chat.utility.ResultCallback;

import com.priretec.chat.utility.UIHelper;

public final class MatchEndCallback implements ResultCallback {
    public final FaChatMatchFragment fragment;

    public MatchEndCallback(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.priretec.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) obj;
        int i = FaChatMatchFragment.DEFAULT_CODE;
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        boolean z = faChatMatchFragment.matchActive;
        boolean z2 = z && UIHelper.isFriend(faChatMatchFragment.peerJid);
        if (z2) {
            faChatMatchFragment.showMatchDialog(new FragmentDismissListener(faChatMatchFragment, 1));
        } else {
            Handler handler = faChatMatchFragment.handler;
            // sendMessage only queues the message, so the handler processes it on its own thread
            // after this call returns.
            handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
        }
    }
}
