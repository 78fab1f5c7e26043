/*
 * Forwards a (view, item) click to SpotFragment2.onItemClick with both arguments unchanged.
 */
package com.priretec.chat.module.spot

import android.view.View

class SpotItemClickFunction(private val fragment: SpotFragment2): Function2<View, Any?, Unit> {
    override fun invoke(view: View, item: Any?) {
        fragment.onItemClick(view, item)
    }
}
