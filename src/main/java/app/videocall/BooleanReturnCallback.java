/*
 * Result callback that passes its VideoCallFragment2 and the string given at construction to
 * VideoCallFragment2.openCoinStore, whatever the result.
 */
package app.videocall;

import com.priretec.chat.utility.ResultCallback;

public final class BooleanReturnCallback implements ResultCallback {

    private final VideoCallFragment2 owner;

    private final String value;

    private final ResultCallback callback;

    public BooleanReturnCallback(final VideoCallFragment2 owner, final String s) {
        this.owner = owner;
        this.value = s;
        this.callback = null;
    }

    @Override
    public final void onResult(final Object o) {
        // The cast accepts only a Boolean or null; any other result throws ClassCastException.
        final Boolean b = (Boolean)o;
        final VideoCallFragment2 fragment = this.owner;
        VideoCallFragment2.openCoinStore(fragment, this.value);
    }
}
