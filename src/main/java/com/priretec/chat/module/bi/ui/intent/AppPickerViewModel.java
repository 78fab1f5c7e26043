/*
 * Turns a list of package names into IntentOption rows, filling each icon and label from the
 * package manager and preselecting the first row.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.priretec.chat.MiApp;

import java.util.ArrayList;
import java.util.List;

public final class AppPickerViewModel extends ViewModel {

    /**
     * Keeps the input order and makes one row per name, duplicates included. A package that cannot
     * be looked up, for example one that is not installed, still gets a row with only its name. A
     * null context falls back to MiApp.instance.
     */
    public final List<Object> load(Context context, List<String> apps) {
        Context mc = context;
        if(context == null) {
            mc = MiApp.instance;
        }
        PackageManager packageManager = mc.getPackageManager();
        ArrayList<Object> options = new ArrayList<>();

        for(int i = 0; i < apps.size(); ++i) {
            String pkgName = apps.get(i);
            // Only index 0 starts selected, so ["a","b"] yields a selected, b not.
            IntentOption item = new IntentOption(pkgName, i == 0);
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                if(packageInfo != null && packageInfo.applicationInfo != null) {
                    item.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    CharSequence sequence = packageInfo.applicationInfo.loadLabel(packageManager);
                    item.label = sequence.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            options.add(item);
        }

        return options;
    }
}
