/*
 * Coin store callback for the match sex filter dialog: closing the store does nothing, and only a
 * report that VIP is now unlocked applies the sex option at the stored index.
 */
package com.priretec.chat.module.match.fachat

import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback

class FaChatCoinStoreCallback(
    private val target: MatchSexFilterDialog,
    private val index: Int
) : CoinStoreCallback {
    override fun onClosed() {}
    override fun onStateChanged(unlockVip: Boolean) {
        if (unlockVip) {
            MatchSexFilterDialog.sexCodes
            target.setSelectedSex(index)
        }
    }
}
