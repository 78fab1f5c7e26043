/*
 * Runs one of two view updates on a match fragment, chosen by mode. Mode 0 takes the match view
 * holder's view out of whatever parent holds it, then binds the fragment's match item again. Every
 * other mode acts only while the call mode is MATCHING. It empties the effect layout and strips
 * the match layout down to the current binding's view.
 */
package com.priretec.chat.module.match.fachat

import android.view.ViewGroup

class FaChatMatchRunnable(
    private val fragment: FaChatMatchFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val childAt = fragment.matchViewHolder.view
                (childAt.parent as? ViewGroup)?.removeView(childAt)
                fragment.bindMatchItem(fragment.matchItem)
            }

            else -> {
                val defaultImageId = FaChatMatchFragment.defaultImageId
                if (fragment.callMode.f() == app.call.CallMode.MATCHING) {
                    fragment.binding.effectLayout.removeAllViews()
                    // This is the only child kept. If currentBinding is null, view is null, no
                    // child is identical to it, and every child of matchLayout is removed.
                    val view = fragment.mChatImageIdToMatchViewMap.currentBinding?.d_4
                    // Walk backwards so removing a child does not skip the next one
                    var i = fragment.binding.matchLayout.childCount - 1
                    while (i >= 0) {
                        val child = fragment.binding.matchLayout.getChildAt(i)
                        if (view !== child) {
                            fragment.binding.matchLayout.removeView(child)
                        }
                        i--
                    }
                }
            }
        }
    }
}
