package com.priretec.chat.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Screen sizes and units, and the device facts that requests and reports carry. */
public final class DensityUtils {
    public static final String TAG = "DensityUtils";

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static float dpToPxF(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss" in the device's zone, as reports carry it. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The SIM's country, else the network's, else the locale's, upper case. */
    public static String getCountryCode() {
        TelephonyManager telephony = (TelephonyManager) MiApp.instance.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }

    /** A call needs a screen that is still there and the camera and microphone granted. */
    public static boolean isValidDensity(Activity activity) {
        return activity != null && !activity.isFinishing()
                && hasPermission(activity, Manifest.permission.CAMERA)
                && hasPermission(activity, Manifest.permission.RECORD_AUDIO);
    }

    /** The screen as "width*height" pixels at its density, for reports. */
    public static String getUserDimen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels + "@" + displayMetrics.densityDpi;
    }


    /** Where the app was installed from: 1 from Google Play, 0 otherwise. */
    public static int getSourceId(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return "com.android.vending".equals(installer) ? 1 : 0;
    }

    /** Signing in needs the network; without it the user is told so. */
    public static boolean canSignIn(Activity activity) {
        if (isNetworkAvailable(activity)) {
            return true;
        }
        Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        return false;
    }
}
