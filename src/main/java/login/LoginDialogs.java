package login;

import androidx.appcompat.app.z_2;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.login.LoginFragment;
import com.priretec.chat.module.login.MiLoginActivity;

import app.lib.main.module.auth.store.AuthStore;
import session.UserSession;
import sync.friends.FriendsJidRepository;

/**
 * Signs in to the backend for the login and register screens: a visitor, an account with its
 * password (the "user_id" channel) or a third-party account (a MigrateRequest). A successful
 * sign-in stores the user info and token and signs the chat SDK in as the account's jid before
 * the callback gets onSuccess(null); a failure passes on its message.
 */
public final class LoginDialogs {
    /** Channel id of a visitor sign-in, as MiLoginActivity maps it. */
    public static final int CHANNEL_VISITOR = 4;

    private LoginDialogs() {
    }

    /**
     * Signs in on the activity's current channel: the account form's account and password for
     * "user_id", a visitor for any other.
     */
    public static void login(MiLoginActivity activity, ApiCallback<Void> callback) {
        if ("user_id".equals(activity.channel)) {
            LoginFragment form = activity.loginFragment;
            ApiProvider.requestUserPwdLogin(activity.bindToLifecycle(), form.account, form.password,
                    new SignInCallback<VCProto.UserPwdLoginResponse>(callback) {
                        @Override
                        VCProto.UserInfo userInfo(VCProto.UserPwdLoginResponse response) {
                            return response.userInfo;
                        }
                    });
        } else {
            attach(activity, callback);
        }
    }

    /** Signs in as a visitor; the previous visitor account is kept while its jid is known. */
    public static void attach(MiVideoChatActivity activity, ApiCallback callback) {
        MigrateRequest request = new MigrateRequest(CHANNEL_VISITOR, "", "", UserSession.getCurrentJid());
        loginWithRequest(activity, request, callback);
    }

    public static void loginWithRequest(MiVideoChatActivity activity, MigrateRequest request, ApiCallback<Void> callback) {
        ApiProvider.requestLogin(activity.bindToLifecycle(), request,
                new SignInCallback<VCProto.LoginResponse>(callback) {
                    @Override
                    VCProto.UserInfo userInfo(VCProto.LoginResponse response) {
                        return response.userInfo;
                    }
                });
    }

    /**
     * Makes the signed-in account the current one: session, stored token and chat SDK user; the
     * known friends become this account's (the friend list sync), not a previous account's.
     */
    public static void signIn(VCProto.UserInfo userInfo) {
        UserSession.getInstance().setUserInfo(userInfo);
        AuthStore authStore = AuthStore.getInstance();
        authStore.token = userInfo.vcToken;
        authStore.credential = userInfo.jid;
        authStore.save();
        z_2.f().setCurrentUserEntityID(userInfo.jid);
        FriendsJidRepository.getInstance().refresh();
    }

    /** Hands a sign-in response's user info to signIn, then reports to the screen's callback. */
    abstract static class SignInCallback<T> implements ApiCallback<T> {
        final ApiCallback<Void> callback;

        SignInCallback(ApiCallback<Void> callback) {
            this.callback = callback;
        }

        abstract VCProto.UserInfo userInfo(T response);

        @Override
        public void onSuccess(T response) {
            VCProto.UserInfo info = userInfo(response);
            if (info == null) {
                callback.onFail("no user info");
                return;
            }
            signIn(info);
            callback.onSuccess(null);
        }

        @Override
        public void onFail(String error) {
            callback.onFail(error);
        }
    }
}
