package session;

import com.priretec.chat.module.api.ApiProvider;

import io.reactivex.schedulers.Schedulers;
import prefs.PreferenceStore;

/**
 * Hands what the session learns about the install on to the backend. track("attribution") sends
 * the Adjust attribution that AttributionListener stored, once an account is signed in.
 */
public class SessionTracker {
    private static final String KEY_ATTRIBUTION = "adjust_attribution_params";

    public void track(String name) {
        if (!"attribution".equals(name) || !UserSession.isLoggedIn()) {
            return;
        }
        String attribution = PreferenceStore.getInstance().getString(KEY_ATTRIBUTION);
        ApiProvider.getAttributionResult(attribution)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }
}
