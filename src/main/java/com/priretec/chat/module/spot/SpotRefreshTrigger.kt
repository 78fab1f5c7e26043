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
                .l(ei.a_2.a())
                .m(CallbackDispatcher(SpotDelayedRefreshAction(owner), 27),
                    ji.a_2.e, ji.a_2.c)
        }
    }

    private class SpotDelayedRefreshAction(private val owner: SpotFragment2) : Function1<Long, Unit> {
        override fun invoke(tick: Long) {
            owner.hideWithAnimation()
        }
    }
}
