/*
 * Gathers device facts: Android id, locale and network country, languages, build strings, SDK
 * level, time zone, currency and screen metrics. One lazily built instance on the context in
 * MiApp.instance serves all callers. Only the Android id is cached; every other value is read anew
 * on each call, so locale, time zone and configuration changes show up at once.
 */
package com.priretec.chat.model;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.priretec.chat.MiApp;

import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts sent in every request's DeviceInfo.
 */
public final class DeviceInfoCache {

    private static DeviceInfoCache instance;

    private final Context context;
    private String androidId;

    private DeviceInfoCache(Context context) {
        this.context = context;
    }

    public static synchronized DeviceInfoCache get() {
        if (instance == null) {
            instance = new DeviceInfoCache(MiApp.instance);
        }
        return instance;
    }

    /** Settings.Secure.ANDROID_ID; cached unless useCache is false. */
    public String getAndroidId(boolean useCache) {
        // A null id is stored as "", which is non-null, so later cached calls do not query
        // Settings again.
        if (!useCache || androidId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            androidId = id == null ? "" : id;
        }
        return androidId;
    }

    public String getDeviceCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getNetworkCountry() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        // Upper-cased with Locale.ROOT so the result does not depend on the user's locale: "us"
        // gives "US". A missing telephony service gives "".
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public String getConfigLanguage() {
        // Language of the resources' configuration, which can differ from the default locale read
        // by getLocalLanguage.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getVendor() {
        return Build.MANUFACTURER;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getLocalLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Not readable by apps on current Android versions: always "". */
    public String getImei() {
        return "";
    }

    public String getTimezoneId() {
        return TimeZone.getDefault().getID();
    }

    /** Offset from UTC in minutes. */
    public int getTimezoneOffset() {
        // getOffset includes daylight saving at the current instant. UTC+5:30 gives 19800000 ms,
        // which divided by 60000 is 330, and UTC-5 gives -300.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public String getGpCurrency() {
        try {
            // A default locale with no supported country makes getInstance throw, and the catch
            // turns that into "".
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (Exception e) {
            return "";
        }
    }

    public float getDensity() {
        return metrics().density;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
