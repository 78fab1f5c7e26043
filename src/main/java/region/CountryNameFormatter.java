package region;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country names for country codes, and the entries the country and city pickers list. An entry
 * is "CODE|Name": "FR|France" for a country, "CC_Region|Region" for a region of country CC.
 */
public final class CountryNameFormatter {

    private static final String TAG = "VideoChat";

    /** Every entry, countries first. The names are in the language of the device. */
    public static List<String> allEntries = buildEntries();

    /** The country entries of allEntries, filled by the country picker on first use. */
    public static ArrayList<String> countryEntries;

    private CountryNameFormatter() {
    }

    private static List<String> buildEntries() {
        ArrayList<String> entries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            entries.add(code + "|" + new Locale("", code).getDisplayCountry());
        }
        // Then the regions, each followed by its own entries, from regions.txt beside this class
        // (one entry a line, made from the ISO 3166-2 list of Debian's iso-codes).
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                CountryNameFormatter.class.getResourceAsStream("regions.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                entries.add(line);
            }
        } catch (IOException e) {
            logError(e);
        }
        return entries;
    }

    /** The name of the country, or the code itself when it names no country. */
    public static String getCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return countryCode;
        }
        String prefix = countryCode.toUpperCase(Locale.US) + "|";
        for (String entry : allEntries) {
            if (entry.startsWith(prefix)) {
                return entry.substring(prefix.length());
            }
        }
        return countryCode;
    }

    /** Logs a failure that the caller carries on after. */
    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** The text as it is logged or stored: never null. */
    public static String format(String text) {
        return text == null ? "" : text;
    }
}
