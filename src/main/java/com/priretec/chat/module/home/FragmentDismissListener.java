/*
 * Dismiss callback whose action depends on type. Type 0 moves a MatchFlowManager on one step; any
 * other type closes out a FaChatMatchFragment's match dialog.
 */
package com.priretec.chat.module.home;

import android.content.DialogInterface;
import android.os.Handler;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public FragmentDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                ((MatchFlowManager) target).advance();
                break;

            default:
                FaChatMatchFragment fragment = (FaChatMatchFragment) target;
                // Drops the fragment's reference to the dismissed dialog before its handler gets
                // the message.
                fragment.matchDialog = null;
                Handler handler = fragment.handler;
                // What 1006 does is up to the fragment's handler; the string travels as the
                // message's obj.
                handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
                break;
        }
    }
}
