package v4;

import com.priretec.chat.module.api.ApiCallback;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Takes the error of a request; kind picks which. Kind 3: a paid friend request that could not be
 * sent. The failure is logged under the request's source and target, and the listener gets the
 * error's message.
 */
public final class FailureConsumer implements Consumer<Throwable> {
    public final int kind;
    public final String source;
    public final String jid;
    public final ApiCallback listener;

    public FailureConsumer(int kind, String source, String jid, ApiCallback listener) {
        this.kind = kind;
        this.source = source;
        this.jid = jid;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 3) {
            String reason = String.valueOf(error.getMessage());
            EventReporter.logSendAddFriendRequestResult(source, jid, "", "", "", reason, false, false, false);
            if (listener != null) {
                listener.onFail(reason);
            }
        }
    }
}
