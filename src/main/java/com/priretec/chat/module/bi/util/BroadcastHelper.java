/*
 * Wraps LocalBroadcastManager on the application context MiApp.instance, so receivers registered
 * here only get intents sent through this same in-process manager, not system or other-app
 * broadcasts. A receiver registered with register must later be passed to unregister.
 */
package com.priretec.chat.module.bi.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priretec.chat.MiApp;

/**
 * Sends and receives the app's own broadcasts (call reject, billing tracking) inside the process.
 */
public final class BroadcastHelper {

    private static final BroadcastHelper instance = new BroadcastHelper();

    public static BroadcastHelper getInstance() {
        return instance;
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(MiApp.instance).registerReceiver(receiver, filter);
    }

    /**
     * Static, unlike register and send, yet it reaches the same manager, since each call looks it
     * up for MiApp.instance.
     */
    public static void unregister(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(receiver);
    }

    public void send(Intent intent) {
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
    }
}
