/*
 * Shows the maintenance dialog fragment inside an activity of its own, so code that holds only the
 * application instance can raise it. show() returns early while the shared MaintenanceStatus flag
 * reports the dialog as showing; otherwise it starts this activity with the title and description
 * as extras. onCreate copies those extras into the fragment's arguments and shows the fragment,
 * and onDestroy clears the flag so a later show() can launch again.
 */
package com.priretec.chat.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.LocaleSetter;

import java.util.Locale;

import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenanceStatus;

public class MaintenanceDialogActivity extends AppCompatActivity {

    public static void show(final String title, final String desc) {
        final MaintenanceStatus status = MaintenanceStatus.getInstance();
        if (status.dialogShowing.get()) {
            return;
        }
        final Intent intent = new Intent(MiApp.instance, MaintenanceDialogActivity.class);
        // Android requires this flag when an activity is started from a non-activity context such
        // as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        MiApp.instance.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // On API 24 and later the base context is wrapped with the user's locale, or with the
        // default locale when the user chose none, so the dialog's strings resolve in that
        // language. Older versions keep the base context unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = LocaleSetter.getInstance().userLocale;
            if (locale == null) {
                locale = LocaleSetter.getInstance().defaultLocale;
            }
            super.attachBaseContext(LocaleSetter.wrapContext(base, locale));
            return;
        }
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_dialog);
        final Intent intent = getIntent();
        final String title = intent.getStringExtra("title");
        final String desc = intent.getStringExtra("desc");
        final MaintenanceDialogFragment fragment = new MaintenanceDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        fragment.setArguments(bundle);
        // show() can throw, for instance once the activity's state has been saved. The exception
        // is dropped, which leaves the activity open without the dialog.
        try {
            fragment.show(getSupportFragmentManager(), MaintenanceDialogFragment.class.getName());
        } catch (final Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final MaintenanceStatus status = MaintenanceStatus.getInstance();
        // The flag is cleared while holding the status object's lock.
        synchronized (status) {
            status.dialogShowing.set(false);
        }
    }
}
