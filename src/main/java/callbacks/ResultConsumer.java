package callbacks;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Takes the server's answer to a request; kind picks which. Kind 1: a paid friend request
 * ("friend_auto_add_friend"). Status 1 means the two are friends now; any other status is
 * reported to the listener as a failure with the status as reason. The result is logged either
 * way, under the request's source and target.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final String source;
    public final String jid;
    public final ApiCallback listener;

    public ResultConsumer(int kind, String source, String jid, ApiCallback listener) {
        this.kind = kind;
        this.source = source;
        this.jid = jid;
        this.listener = listener;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            VeegoProto.AddFriendResponse response = (VeegoProto.AddFriendResponse) value;
            if (response != null && response.status == 1) {
                EventReporter.logSendAddFriendRequestResult(source, jid, "", "", "", "", true, false, false);
                if (listener != null) {
                    listener.onSuccess(FriendRelationship.FRIEND);
                }
            } else {
                String reason = response == null ? "null response" : String.valueOf(response.status);
                EventReporter.logSendAddFriendRequestResult(source, jid, "", "", "", reason, false, false, false);
                if (listener != null) {
                    listener.onFail(reason);
                }
            }
        }
    }
}
