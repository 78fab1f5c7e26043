package com.priretec.chat.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.priretec.chat.MiApp;

import java.util.Locale;

import prefs.PreferenceStore;

/**
 * The app's language: the one the user picked (pref "user_locale", "" or none for the system's),
 * else the system's language at start.
 */
public final class LocaleSetter {
    private static LocaleSetter instance;

    public final Locale defaultLocale = Locale.getDefault();
    public Locale userLocale;

    private LocaleSetter() {
        userLocale = parse(PreferenceStore.getInstance().getString("user_locale"));
    }

    public static synchronized LocaleSetter getInstance() {
        if (instance == null) {
            instance = new LocaleSetter();
        }
        return instance;
    }

    public Locale getLocale() {
        return userLocale != null ? userLocale : defaultLocale;
    }

    /** Reads the user's choice again and applies it to the app's resources. */
    public void applyLocale() {
        userLocale = parse(PreferenceStore.getInstance().getString("user_locale"));
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Resources resources = MiApp.instance.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static Context wrapContext(Context base, Locale locale) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** "en" or "en_US" to a Locale; null for none. */
    private static Locale parse(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String[] parts = code.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
