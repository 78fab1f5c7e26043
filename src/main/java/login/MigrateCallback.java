package login;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.login.MiLoginActivity;

/**
 * Result of moving an old app's account over ("version_migrate"): the migrated account is signed
 * in like any other (LoginDialogs.signIn), then the login screen's shared callback is told.
 */
public final class MigrateCallback implements ApiCallback<VCProto.MigrateResponse> {
    public final MiLoginActivity activity;
    public final ApiCallback<Void> callback;

    public MigrateCallback(MiLoginActivity activity, ApiCallback<Void> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VCProto.MigrateResponse response) {
        if (response.userInfo == null) {
            callback.onFail("no user info");
            return;
        }
        LoginDialogs.signIn(response.userInfo);
        callback.onSuccess(null);
    }

    @Override
    public void onFail(String error) {
        callback.onFail(error);
    }
}
