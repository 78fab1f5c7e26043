package flags;

import java.util.regex.Pattern;

/**
 * Looks for contact details in a text the user wrote about themselves: 1 digits, 2 a phone
 * number (seven or more digits, spaces and dashes between them allowed), 3 a web or mail address.
 */
public final class FlagParser {
    public static final int DIGITS = 1;
    public static final int PHONE_NUMBER = 2;
    public static final int ADDRESS = 3;

    private static final Pattern DIGIT = Pattern.compile("\\d");
    private static final Pattern PHONE = Pattern.compile("\\+?\\d(?:[\\s-]?\\d){6,}");
    private static final Pattern LINK = Pattern.compile("(?i)(?:https?://|www\\.)\\S+|[\\w.+-]+@[\\w-]+\\.[\\w.]+|\\b[\\w-]+\\.(?:com|net|org|me|io)\\b");

    private FlagParser() {
    }

    /** The flags of text; region is the country code numbers are read for, null for any. */
    public static FlagSet parse(String text, String region) {
        FlagSet flags = new FlagSet();
        if (text == null) {
            return flags;
        }
        if (DIGIT.matcher(text).find()) {
            flags.add(DIGITS);
        }
        if (PHONE.matcher(text).find()) {
            flags.add(PHONE_NUMBER);
        }
        if (LINK.matcher(text).find()) {
            flags.add(ADDRESS);
        }
        return flags;
    }
}
