/*
 * Adapts the coin store's callback interface to a ResultCallback, and both events reset the
 * fragment's widgets through AnimationColors.resetWidgets.
 */
package app.videocall;

import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.ResultCallback;

public final class CoinStoreCallback implements com.priretec.chat.module.bi.ui.coinstore.CoinStoreCallback {
    public final VideoCallFragment3 fragment;
    public final ResultCallback callback;

    public CoinStoreCallback(VideoCallFragment3 fragment, ResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(boolean created) {
        AnimationColors.resetWidgets(fragment.binding);
        if (callback != null) {
            callback.onResult(created);
        }
    }

    @Override
    public void onClosed() {
        // On close the callback gets FALSE before the reset, which is the reverse of
        // onStateChanged: that method resets first and then passes the created flag.
        if (callback != null) {
            callback.onResult(Boolean.FALSE);
        }
        AnimationColors.resetWidgets(fragment.binding);
    }

}
