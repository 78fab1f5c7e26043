package app.chat.core.module.call.video;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.call.CallMode;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;

/**
 * Set on the app while the match page matches: when another screen comes to the front during the
 * search, the search stops, so no match arrives for a page the user has left.
 */
public class MatchAppCallback implements MiApp.AppCallback {
    public final FaChatMatchFragment fragment;

    public MatchAppCallback(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity != fragment.getActivity() && fragment.callStateLive.getValue() == CallMode.MATCHING) {
            fragment.stopMatching("leave", "manual_quit");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
