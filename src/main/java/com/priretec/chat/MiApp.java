package com.priretec.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.analytics.vendors.AdjustTracker;
import app.analytics.vendors.AppsFlyerTracker;
import app.analytics.vendors.FacebookTracker;
import app.call.CallMode;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import com.priretec.chat.module.live.MiLiveActivity;

public class MiApp extends Application {
    public static MiApp instance;

    /** What the call screens are doing now; they observe and set it. */
    public final MutableLiveData<CallMode> callState = new MutableLiveData<>(CallMode.NORMAL);
    /** The call screen that takes over a matched incoming call, while one is open. */
    public MatchCallback screenHolder;
    /** Told of every activity's lifecycle while set (the match screen sets it while matching). */
    public AppCallback appCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The attribution and advertising SDKs start with the app; EventTracker reports to
        // AppsFlyer and Facebook once they have.
        AppsFlyerTracker.ensureInstance();
        FacebookTracker.instance = new FacebookTracker(this);
        new AdjustTracker().start(this);
        registerActivityLifecycleCallbacks(new AppCallbackForwarder());
        registerActivityLifecycleCallbacks(new appstate.ActivityTracker());
        XMPPCallManager.shared().setIncomingCallListener(this::onIncomingCall);
    }

    /**
     * A call rang for the signed-in user: the call screen in screenHolder takes or rejects it;
     * with none open, the ring screen opens for it.
     */
    public void onIncomingCall(String sid) {
        MatchCallback holder = screenHolder;
        if (holder != null) {
            holder.onMatchFound(sid);
            return;
        }
        Call call = XMPPCallManager.shared().getCallById(sid);
        if (call != null) {
            MiLiveActivity.ring(this, sid, call.getCaller());
        }
    }

    /** An activity lifecycle callback that the app forwards to while it is set. */
    public interface AppCallback extends ActivityLifecycleCallbacks {
    }

    /** Hands each activity lifecycle step to appCallback, when one is set. */
    private final class AppCallbackForwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppCallback callback = appCallback;
            if (callback != null) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    public interface MatchCallback {
        void onMatchFound(String sid);
    }
}
