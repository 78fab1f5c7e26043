/*
 * Receives countdown ticks and keeps the skip button hidden until the allowed hang-up wait has
 * passed, then enables and shows it. The limit is read from the session's info on every tick. When
 * the sequence completes, the fragment's hang-up subscription is disposed.
 */
package com.priretec.chat.module.match.fachat;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.utility.UIHelper;

import java.util.Locale;

import session.UserSession;

public final class HangupCountdownObserver extends io.reactivex.observers.DisposableObserver {
    public final FaChatMatchFragment fragment;

    public HangupCountdownObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        this.fragment.hangupDisposable.dispose();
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
        VeegoProto.VeegoInfoResponse veegoInfo = UserSession.getInstance().getVeegoInfo();
        // Remaining is the limit minus the tick minus one, with 6 as the limit when no info is
        // cached. For example, a limit of 6 at tick 4 gives 1, so the button stays hidden, and
        // tick 5 gives 0, which shows it.
        int remaining = (int) ((veegoInfo != null ? veegoInfo.userShowHangupTimes : 6) - l - 1L);
        if (UIHelper.isValidActivity(faChatMatchFragment.getActivity())) {
            if (remaining > 0) {
                faChatMatchFragment.binding.callControls.skipButton.setVisibility(8);
                String.format(Locale.US, "%s(%d)", faChatMatchFragment.getString(2131887113), Integer.valueOf(remaining));
            } else {
                faChatMatchFragment.getString(2131887113);
                faChatMatchFragment.binding.callControls.skipButton.setEnabled(true);
                faChatMatchFragment.binding.callControls.skipButton.setVisibility(0);
            }
        }
    }
}
