package com.priretec.chat.module.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;

import com.priretec.chat.module.notify.NotificationHelper;

/**
 * Hears the user swipe away a chat notification ("com.priretec.chat.action.notify_delete"):
 * once none of the app's notifications is left on screen, the record of posted ones is emptied.
 */
public final class MiNotifyActionReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFY_DELETE = "com.priretec.chat.action.notify_delete";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_NOTIFY_DELETE.equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = NotificationHelper.getNotificationManager();
        NotificationHelper helper = NotificationHelper.getInstance();
        if (manager != null && manager.getActiveNotifications().length == 0) {
            synchronized (helper.posted) {
                helper.posted.clear();
            }
        }
    }
}
