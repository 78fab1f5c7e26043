/*
 * Coin store callback for VideoCallFragment2 that passes the fragment's binding to
 * AnimationColors.resetWidgets both when the store closes and on each state change; the boolean is
 * ignored.
 */
package app.videocall;

import com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback;
import com.priretec.chat.utility.AnimationColors;

public final class CoinStoreListener implements CoinStoreCallback {

    private final VideoCallFragment2 owner;

    public CoinStoreListener(final VideoCallFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed() {
        final VideoCallFragment2 fragment = this.owner;
        AnimationColors.resetWidgets(fragment.binding);
    }

    @Override
    public void onStateChanged(final boolean b) {
        final VideoCallFragment2 fragment = this.owner;
        AnimationColors.resetWidgets(fragment.binding);
    }
}
