package com.priretec.chat;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.call.CallMode;

public class MiApp extends Application {
    public static MiApp instance;

    /** What the call screens are doing now; they observe and set it. */
    public final MutableLiveData<CallMode> callState = new MutableLiveData<>(CallMode.NORMAL);
    /** The call screen that takes over a matched incoming call, while one is open. */
    public MatchCallback screenHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public interface MatchCallback {
        void onMatchFound(String sid);
    }
}
