package google;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google sign-in glue for MiLoginActivity: the api client the sign-in intent is built from, the
 * activity that starts it for result, and the listener that the result is handed to.
 */
public final class GoogleLoginHelper {
    public final Activity activity;
    public final LoginListener listener;
    public final GoogleApiClient apiClient;

    public GoogleLoginHelper(Activity activity, LoginListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.apiClient = new GoogleApiClient.Builder(activity).build();
    }

    public interface LoginListener {
    }
}
