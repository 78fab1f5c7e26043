/*
 * On success, turns the returned User into a chat notification with a custom layout. Its title is
 * a formatted string in which the user's name is shown in the primary color. The notification is
 * recorded with the NotificationHelper, then posted under an id looked up from the key. Dismissing
 * it sends a broadcast to MiNotifyActionReceiver. Failure does nothing.
 */
package com.priretec.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import co.chatsdk.core.dao.User;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.fcm.MiNotifyActionReceiver;


public final class UserNotifyCallback implements ApiCallback {

	public final NotificationHelper notifier;
	public final String key;

	public UserNotifyCallback(NotificationHelper notifyHelper, String key) {
		this.notifier = notifyHelper;
		this.key = key;
	}

	@Override
	public final void onFail(String errorMessage) {
		
	}

	@Override
	public final void onSuccess(Object data) {
		Context c = MiApp.instance;
		String name = ((User) data).getName();
		String content = c.getResources().getString(R.string.new_detected_message_notification, name);
		// indexOf finds the first place the name occurs. If the format does not contain it, the
		// result is -1 and the text stays unstyled.
		int start = content.indexOf(name);
		SpannableString styledContent = new SpannableString(content);
		if (start >= 0) {
			// Colors exactly the name's characters. A 4-character name found at index 6 gets a
			// span over 6 to 10.
			styledContent.setSpan(new ForegroundColorSpan(c.getResources().getColor(R.color.color_primary)), start, start + name.length(), 33);
		}

		RemoteViews remoteViews = new RemoteViews(c.getPackageName(), R.layout.layout_chat_notification);
		remoteViews.setTextViewText(R.id.title, styledContent);

		long now = SystemClock.uptimeMillis();
		// Casting uptime to int gives a value that changes from call to call. It is used only for
		// the delete intent's request code (notifyId + 1); the posted id comes from the key.
		int notifyId = (int) now;
		Intent deleteIntent = new Intent("com.priretec.chat.action.notify_delete");
		deleteIntent.setClass(c, MiNotifyActionReceiver.class);

		int flags;
		// Two flag sets are used because from API 31 a PendingIntent must state its mutability.
		if (Build.VERSION.SDK_INT >= 31) {
			flags = 335544320;
		} else {
			flags = 268435456;
		}

		PendingIntent deletePendingIntent = PendingIntent.getBroadcast(c.getApplicationContext(), notifyId + 1, deleteIntent, flags);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(c.getApplicationContext(), NotificationHelper.CHANNEL_ID);
		// A tap dismisses the notification.
		builder.setAutoCancel(true);
		builder.setDeleteIntent(deletePendingIntent);
		builder.setContent(remoteViews);
		builder.setWhen(System.currentTimeMillis());
		builder.setOnlyAlertOnce(true);
		builder.setSound(RingtoneManager.getDefaultUri(2));
		builder.setSmallIcon(R.drawable.ic_notification);

		Notification notification = builder.build();
		NotificationHelper.record(notifier, notification);

		// Posting with an id that is already showing replaces that notification in place.
		int notificationId = NotificationHelper.notificationIdFor(key);
		NotificationManager manager = NotificationHelper.getNotificationManager();
		// With no manager nothing is posted, although the notification has already been recorded.
		if (manager != null) {
			try {
				// A RuntimeException from notify is printed and dropped, so onSuccess never throws
				// from here.
				manager.notify(notificationId, notification);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
