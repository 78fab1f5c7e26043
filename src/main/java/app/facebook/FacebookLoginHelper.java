/*
 * Connects the Facebook LoginManager to a LoginTarget. Construction logs out any current session,
 * then registers a FacebookLoginCallback with a new callback manager so login results reach the
 * target. logIn starts the login from the held activity.
 */
package app.facebook;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import java.util.Collection;

public final class FacebookLoginHelper {
    public final Activity activity;
    public final CallbackManagerImpl callbackManager;

    public FacebookLoginHelper(Activity activity, LoginTarget target) {
        this.activity = activity;
        this.callbackManager = new CallbackManagerImpl();

        // Logging out first clears the current access token, so the next login begins from a
        // signed-out state.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(target));
    }

    public final void logIn() {
        LoginManager manager = LoginManager.getInstance();
        Activity activity = this.activity;

        // Only a warning is logged; the login below still runs.
        if (activity instanceof ActivityResultRegistryOwner)
            Log.w("LoginManager", "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");

        manager.logIn(activity, (Collection<String>) null);
    }

    public interface LoginTarget {
    }
}
