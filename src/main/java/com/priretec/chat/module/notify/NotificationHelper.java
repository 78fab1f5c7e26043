package com.priretec.chat.module.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts the app's system notifications (messages, anchor online, the call to return to) on the
 * "com.priretec.chat" channel. A notification's id comes from its key (a jid or an action name),
 * so a later one for the same key replaces the earlier one.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "com.priretec.chat";

    public static final NotificationHelper INSTANCE = new NotificationHelper();

    /** Notifications posted since the app was last opened. */
    public final List<Notification> posted = new ArrayList<>();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public static NotificationManager getNotificationManager() {
        MiApp app = MiApp.instance;
        return app == null ? null : (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static int notificationIdFor(String key) {
        return key == null ? 0 : key.hashCode();
    }

    public static void record(NotificationHelper helper, Notification notification) {
        synchronized (helper.posted) {
            helper.posted.add(notification);
        }
    }

    /** The map one notification is built from: title, action and text. */
    public static HashMap<String, String> create(String title, String action, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("notify_title", title);
        map.put("notify_action", action);
        map.put("notify_context", content);
        return map;
    }

    /** Posts the map with the app icon as its large icon. */
    public void send(Map<String, String> map, boolean silent) {
        showNotification(map, null, silent, CHANNEL_ID);
    }

    /**
     * Posts a notification built from a create() map. A tap opens the app with the map's entries
     * as extras; the id is taken from "notify_caller" when set, else from "notify_action".
     */
    public static void showNotification(Map<String, String> map, Bitmap largeIcon, boolean silent, String channelId) {
        NotificationManager manager = getNotificationManager();
        if (manager == null || map == null) {
            return;
        }
        Context context = MiApp.instance;
        ensureChannel(manager, channelId);

        String action = map.get("notify_action");
        // VIDEO_CHAT_CONTINUE is cancelled by the action name's id, so it keeps that id.
        String key = NotifyAction.VIDEO_CHAT_CONTINUE.toString().equals(action) || map.get("notify_caller") == null
                ? action : map.get("notify_caller");
        int id = notificationIdFor(key);

        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            open = new Intent();
            open.setPackage(context.getPackageName());
        }
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        int flags = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(map.get("notify_title"))
                .setContentText(map.get("notify_context"))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (!silent) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        Notification notification = builder.build();
        record(INSTANCE, notification);
        try {
            manager.notify(id, notification);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Removes the notification posted for this key (a jid). */
    public void cancel(String key) {
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            manager.cancel(notificationIdFor(key));
        }
    }

    /** Makes sure the channel exists and drops the notifications left from before. */
    public static void refresh() {
        NotificationManager manager = getNotificationManager();
        if (manager == null) {
            return;
        }
        ensureChannel(manager, CHANNEL_ID);
        manager.cancelAll();
        synchronized (INSTANCE.posted) {
            INSTANCE.posted.clear();
        }
    }

    /** A new sign-in starts without the previous account's notifications. */
    public static void onLogin() {
        refresh();
    }

    /** Opening home clears what was posted while the app was away. */
    public static void onHomeCreated() {
        refresh();
    }

    /** Leaving the app leaves no call or chat notification behind. */
    public static void onAppExit() {
        refresh();
    }

    private static void ensureChannel(NotificationManager manager, String channelId) {
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            Context context = MiApp.instance;
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
