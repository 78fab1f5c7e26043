package app.login.ui;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Second step of signing out: once the chat server let the user go, the backend signs the account
 * out, and its answer goes on to the callback.
 */
public final class LogoutThenForwardCallback implements ApiCallback<Object> {
    public final LifecycleTransformer lifecycle;
    public final ApiCallback<Void> callback;

    public LogoutThenForwardCallback(LifecycleTransformer lifecycle, ApiCallback<Void> callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ApiProvider.requestLogout(lifecycle, new ApiCallback<VCProto.LogoutResponse>() {
            @Override
            public void onSuccess(VCProto.LogoutResponse response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFail(String error) {
                callback.onFail(error);
            }
        });
    }

    @Override
    public void onFail(String error) {
        callback.onFail(error);
    }
}
