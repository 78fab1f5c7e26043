package com.priretec.chat;

import android.app.Application;

public class MiApp extends Application {
    public static MiApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
