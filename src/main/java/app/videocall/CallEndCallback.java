/*
 * Callback that UnlockEmojiCheck hands to CallStats.hideWidgets; whatever the result, it calls
 * finishWithSource on the fragment.
 */
package app.videocall;

import com.priretec.chat.utility.ResultCallback;

public final class CallEndCallback implements ResultCallback {

    private final VideoCallFragment fragment;

    public CallEndCallback(final VideoCallFragment fragment, final String key) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final Object result) {
        final Boolean b = (Boolean)result;
        int n = VideoCallFragment.DEFAULT_CODE;
        this.fragment.finishWithSource();
    }
}
