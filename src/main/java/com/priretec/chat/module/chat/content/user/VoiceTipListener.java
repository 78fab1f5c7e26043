package com.priretec.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Once the "voice too short" tip has faded in, it is kept as the fragment's pending notice and
 * faded out again after a few seconds (MiMessageUserFragment.hideVoiceTip).
 */
public final class VoiceTipListener extends AnimatorListenerAdapter {
    public final MiMessageUserFragment fragment;

    public VoiceTipListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.noticeDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> MiMessageUserFragment.hideVoiceTip(fragment));
    }
}
