/*
 * Drives the match panel's countdown from the ticks of an observable. Each tick shows the seconds
 * left, and at zero the countdown is hidden and the flow moves toward a flash video call. When the
 * ticks complete, the fragment's price countdown subscription is disposed.
 */
package com.priretec.chat.module.match.fachat;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.ui.widgets.BaseWidget;
import com.priretec.chat.utility.UIHelper;

import account.PriceManager;
import session.UserSession;
import app.call.CallStats;

public final class MatchCountdownObserver extends io.reactivex.observers.DisposableObserver {
    public final FaChatMatchFragment fragment;

    public MatchCountdownObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        this.fragment.priceCountdownSubscription.dispose();
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        Long l = (Long) obj;
        int i = FaChatMatchFragment.DEFAULT_CODE;
        FaChatMatchFragment faChatMatchFragment = this.fragment;
        faChatMatchFragment.matchViewModel.getClass();
        VCProto.MatchInfo matchInfo = UserSession.getMatchInfo();
        // The start value is the session's remaining time, or 20 when no match info is cached.
        // Tick l shows start minus l minus one, so a start of 20 shows 19 at tick 0 and 0 at tick
        // 19.
        int remaining = (int) ((matchInfo != null ? matchInfo.remainingTime : 20) - l - 1L);
        if (UIHelper.isValidActivity(faChatMatchFragment.getActivity())) {
            faChatMatchFragment.binding.matchPanel.countdownText.setText(String.valueOf(remaining));
            if (remaining == 0) {
                BaseWidget baseWidget = faChatMatchFragment.flashDialog;
                // If a flash dialog is already showing, reaching zero changes nothing and the
                // countdown stays visible.
                if (baseWidget != null && baseWidget.isShowing()) {
                    return;
                }
                faChatMatchFragment.binding.matchPanel.countdownLayout.setVisibility(8);
                VCProto.MatchInfo currentMatchInfo = UserSession.getMatchInfo();
                // With auto-transform on, a user whose coins fall short of this peer's price gets
                // the coin store instead of the dialog; without auto-transform the flash dialog
                // opens whatever the balance.
                if (currentMatchInfo != null && currentMatchInfo.autoTransformFlashVideo) {
                    if (!CallStats.isCoinsEnough(PriceManager.getInstance().getPrice(2, faChatMatchFragment.peerJid))) {
                        faChatMatchFragment.showCoinStoreForFlash(true);
                        return;
                    } else {
                        FaChatMatchFragment.showFlashDialog(faChatMatchFragment);
                        return;
                    }
                }
                FaChatMatchFragment.showFlashDialog(faChatMatchFragment);
            }
        }
    }
}
