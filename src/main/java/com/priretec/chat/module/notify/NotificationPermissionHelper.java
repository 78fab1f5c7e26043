/*
 * Asks for the notification-posting runtime permission at most once per helper object, and only
 * when the device runs API 33 or later and the permission is not yet granted.
 */
package com.priretec.chat.module.notify;

import pub.devrel.easypermissions.EasyPermissions;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;


public final class NotificationPermissionHelper {

	public static NotificationPermissionHelper instance;

	public boolean requested = false;

	public final void requestPermission(FragmentActivity activity) {
		if (Build.VERSION.SDK_INT >= 33 && !requested && !EasyPermissions.hasPermissions(activity, "android.permission.POST_NOTIFICATIONS")) {
			// The flag is set before the request, so a later call on the same object never asks
			// again, whatever the user answered.
			requested = true;
			EasyPermissions.requestPermissions(activity, "", 0, "android.permission.POST_NOTIFICATIONS");
		}
	}
}
