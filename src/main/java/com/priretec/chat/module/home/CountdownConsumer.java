/*
 * Counts down between recommend-list requests for MatchFlowManager, choosing its action by type.
 * Type 0 receives each one-second tick of the countdown; when the count reaches zero, it stops the
 * timer and asks FriendManager for the recommend list. Any other type receives that request's
 * error, logs it and starts the countdown again.
 */
package com.priretec.chat.module.home;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import chat.dispatch.FriendManager;

import app.analytics.EventReporter;

public final class CountdownConsumer implements Consumer {
    public final int type;
    public final MatchFlowManager controller;

    public CountdownConsumer(MatchFlowManager controller, int type) {
        this.controller = controller;
        this.type = type;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0:
                // Example: with countdown 30 and a timer that ticks at once and then every second,
                // the 30th tick, 29 s in, brings it to 0.
                if (--controller.countdown == 0) {
                    CompositeDisposable timers = controller.timerDisposables;
                    // Clearing disposes the interval so no more ticks arrive; the composite stays
                    // usable, so the request added next is disposed by the next clear.
                    timers.clear();
                    FriendManager friendManager = FriendManager.getInstance();
                    timers.add(friendManager.requestRecommendList().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.dispatch2.TaggedAction(4, controller, friendManager),
                                    new CountdownConsumer(controller, 1), Functions.EMPTY_ACTION));
                }
                break;

            default:
                Throwable error = (Throwable) result;
                EventReporter.logAskForRecommendFriends(error.toString(), false);
                // countdown is 0 at this point, so startCountdown reloads it from the rule's
                // interval.
                controller.startCountdown();
                break;
        }
    }
}
