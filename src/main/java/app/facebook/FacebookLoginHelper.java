package app.facebook;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultRegistryOwner;

import callback.LoginCallbackManager;

import com.facebook.login.LoginClient;
import com.facebook.login.n_2;
import com.facebook.login.u_2;

public final class FacebookLoginHelper {
    public final Activity activity;
    public final LoginCallbackManager callbackManager;

    /**
     * target must be a MiLoginActivity, since FacebookLoginCallback casts it in every callback.
     */
    public FacebookLoginHelper(Activity activity, LoginTarget target) {
        this.activity = activity;
        this.callbackManager = new LoginCallbackManager();

        u_2.c().f();
        u_2.c().i(this.callbackManager, new FacebookLoginCallback(target));
    }

    public final void logIn() {
        u_2 manager = u_2.c();
        Activity activity = this.activity;
        n_2 configuration = new n_2(null);

        // This only logs a warning, and login proceeds either way.
        if (activity instanceof ActivityResultRegistryOwner)
            Log.w(u_2.l_3, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");

        LoginClient.Request request = manager.a(configuration);
        manager.j(new u_2.a_2(activity), request);
    }

    public interface LoginTarget {
    }
}
