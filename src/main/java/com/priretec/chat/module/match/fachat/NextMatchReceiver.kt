/*
 * Broadcast receiver that the match fragment registers for the next-match action. onReceive checks
 * the action but takes no step, so receiving it changes nothing.
 */
package com.priretec.chat.module.match.fachat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

internal class NextMatchReceiver(@JvmField val fragment: FaChatMatchFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals("com.fachat.rtc_next_match", intent.action)) {
            // 收到下一次匹配的广播时不做处理
        }
    }
}
