package com.priretec.chat.utility;

import com.priretec.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the lists show them: ages from a birthday, times of day and call durations.
 */
public final class DateUtils {

    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * Whole years from the birthday to the given time (epoch milliseconds); a birthday not yet
     * reached in that year counts one year less, and a birthday after the time gives 0.
     */
    public static int getAge(long now, UserProfile.Birthday birthday) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int age = year - birthday.year;
        if (month < birthday.month || (month == birthday.month && day < birthday.day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** "mm:ss", or "h:mm:ss" from one hour on: 60000 gives "01:00". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
