/*
 * Each time the grid's data is bound while a selection is pending, starts a 500 ms timer. When the
 * timer fires on the main thread, it closes the picker if the fragment is still added. While no
 * selection is pending, binding data schedules nothing.
 */
package com.priretec.chat.module.spot

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import android.annotation.SuppressLint
import com.priretec.chat.module.chat.content.user.CallbackDispatcher
import java.util.concurrent.TimeUnit
import oa.OnDataBoundListener

class SpotRefreshTrigger(private val owner : SpotFragment2) : OnDataBoundListener {
    @SuppressLint("CheckResult")
    override fun onDataBound() {
        if (owner.selecting) {
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(SpotDelayedRefreshAction(owner), 27),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }

    private class SpotDelayedRefreshAction(private val owner: SpotFragment2) : Function1<Long, Unit> {
        override fun invoke(tick: Long) {
            // The fragment can be removed during the 500 ms wait, for example by the footer's own
            // hide. Nothing is done then.
            if (owner.isAdded) {
                owner.hideWithAnimation()
            }
        }
    }
}
