/*
 * Turns any error from the verify request into a null result on the callback, so callers see a
 * failed request the same way as a rejected verification. A null callback is ignored.
 */
package billing;

import com.priretec.chat.utility.ResultCallback;

import rxerror.ErrorCallback;

public final class VerifyErrorHandler extends ErrorCallback {

    public final ResultCallback callback;

    public VerifyErrorHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
