package messaging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Answers of the backend to an automatic greeting reply: a reply that hit is counted in the
 * preferences, one count per day.
 */
public final class AutoGreetHandler {

    /** The preference key of today's count of greeting replies that hit. */
    public static String counterKey() {
        return "auto_greet_reply_count_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
