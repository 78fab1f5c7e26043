package com.priretec.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Once the "translation on" tip has faded in, it is faded out again after a few seconds
 * (MiMessageUserFragment.hideTranslate); the pending task is the fragment's translateDisposable.
 */
public final class TranslateTipListener extends AnimatorListenerAdapter {
    public final MiMessageUserFragment fragment;

    public TranslateTipListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.translateDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> fragment.hideTranslate());
    }
}
