/*
 * Mirrors the maintenance dialog launcher for the prepare-stage dialog, with its own layout,
 * fragment and flag. A static show() checks prepareDialogShowing on the shared MaintenanceStatus
 * and starts this activity in a new task with the title and description extras. onCreate passes
 * the extras to MaintenancePrepareDialogFragment as arguments and shows it. onDestroy clears
 * prepareDialogShowing, so the two maintenance dialogs are gated independently.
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

import maintenance.MaintenancePrepareDialogFragment;
import maintenance.MaintenanceStatus;

public class MaintenancePrepareDialogActivity extends AppCompatActivity {

    public static void show(final String title, final String desc) {
        final MaintenanceStatus status = MaintenanceStatus.getInstance();
        // While the flag is set, repeated calls start no further activities.
        if (status.prepareDialogShowing.get()) {
            return;
        }
        final Intent intent = new Intent(MiApp.instance, MaintenancePrepareDialogActivity.class);
        // The launch goes through the application instance, so the platform needs a new task here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        MiApp.instance.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Picks the user's locale, falling back to the default, on API 24 and later, so the
        // fragment's text follows the app language rather than the system one.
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
        setContentView(R.layout.activity_maintenance_prepare_dialog);
        final Intent intent = getIntent();
        final String title = intent.getStringExtra("title");
        // Missing extras arrive as null and are passed into the fragment's arguments unchanged.
        final String desc = intent.getStringExtra("desc");
        final MaintenancePrepareDialogFragment fragment = new MaintenancePrepareDialogFragment();
        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        fragment.setArguments(args);
        // A failing show() is swallowed, so this activity stays without a dialog instead of
        // crashing.
        try {
            fragment.show(getSupportFragmentManager(), MaintenancePrepareDialogFragment.class.getName());
        } catch (final Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final MaintenanceStatus status = MaintenanceStatus.getInstance();
        // Only the prepare flag is reset here; the other maintenance dialog's flag is left
        // untouched.
        synchronized (status) {
            status.prepareDialogShowing.set(false);
        }
    }
}
