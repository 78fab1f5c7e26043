package com.priretec.chat.support.mvvm.utility;

import android.text.TextUtils;
import java.util.Locale;

/**
 * Text helpers for binding classes.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** The display name, in the current locale, of a country code such as "US". */
    public static String getCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        return new Locale("", countryCode).getDisplayCountry();
    }
}
