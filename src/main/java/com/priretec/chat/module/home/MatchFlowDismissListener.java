/*
 * Dismiss callback that moves a MatchFlowManager on by one advance() call each time its dialog
 * closes.
 */
package com.priretec.chat.module.home;

import android.content.DialogInterface;

public final class MatchFlowDismissListener implements DialogInterface.OnDismissListener {
    public final MatchFlowManager controller;

    public MatchFlowDismissListener(MatchFlowManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        controller.advance();
    }
}
