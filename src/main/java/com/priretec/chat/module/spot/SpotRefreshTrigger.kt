import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
package com.priretec.chat.module.spot

import android.annotation.SuppressLint
import com.priretec.chat.module.chat.content.user.CallbackDispatcher
import di.p_2
import java.util.concurrent.TimeUnit
import oa.OnDataBoundListener

class SpotRefreshTrigger(private val owner : SpotFragment2) : OnDataBoundListener {
    @SuppressLint("CheckResult")
    override fun onDataBound() {
        // Acts only while a selection set by onItemClick is pending; the 500 ms step leads to
        // hideWithAnimation.
        if (owner.selecting) {
            p_2.p(500L, TimeUnit.MILLISECONDS)
                .l(AndroidSchedulers.mainThread())
                .m(CallbackDispatcher(SpotDelayedRefreshAction(owner), 27),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }

    private class SpotDelayedRefreshAction(private val owner: SpotFragment2) : Function1<Long, Unit> {
        override fun invoke(tick: Long) {
            owner.hideWithAnimation()
        }
    }
}
