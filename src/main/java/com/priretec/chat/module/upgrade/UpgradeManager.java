package com.priretec.chat.module.upgrade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Gets the app's new version (targetPackage) installed: the store's page of the package opens, in
 * the store app when there is one, else in the browser.
 */
public class UpgradeManager {
    public final Activity activity;
    public final String targetPackage;

    public UpgradeManager(Activity activity, String targetPackage) {
        this.activity = activity;
        this.targetPackage = targetPackage;
    }

    public void install() {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + targetPackage));
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException noStore) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + targetPackage));
            if (web.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(web);
            }
        }
    }
}
