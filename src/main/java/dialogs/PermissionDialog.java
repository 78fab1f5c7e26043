package dialogs;

import android.app.Activity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Shown when a permission was denied for good: the system settings are the only place left to
 * grant it, so the dialog offers to open them. The page names the screen that asked.
 */
public final class PermissionDialog {

    public static void show(Activity activity, List<String> permissions, String page) {
        if (activity == null || activity.isFinishing() || permissions == null || permissions.isEmpty()) {
            return;
        }
        new AppSettingsDialog.Builder(activity).build().show();
    }
}
