/*
 * Receives active-state changes and a close notice; the coin store's close click calls onClosed.
 */
package com.priretec.chat.module.bi.ui.coinstore;

public interface CoinStoreCallback {
    void onStateChanged(boolean active);

    void onClosed();
}
