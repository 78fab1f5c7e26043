/*
 * Result callback that ignores its result and opens the ring fragment's coin store with next,
 * which the constructor always sets to null, and the source string it was given.
 */
package app.videocall;

import com.priretec.chat.utility.ResultCallback;

public final class RechargeCallback implements ResultCallback {
    public final VideoCallRingFragment fragment;
    public final String source;
    public final ResultCallback next;

    public RechargeCallback(VideoCallRingFragment videoCallRingFragment, String str) {
        fragment = videoCallRingFragment;
        source = str;
        next = null;
    }

    @Override
    public void onResult(Object parcelable) {
        fragment.showCoinStore(next, source);
    }
}
