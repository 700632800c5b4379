/*
 * Formats dates for cards: relative text within the last day, otherwise a date in a chosen
 * pattern, plus a long date in the default locale.
 */
package com.belravel.common.android.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as cards show them. */
public class DateFormatter {
    public static final String DATE_FORMATTER_MONTH_SHORT = "MMM d";

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago the date was ("Just now", "5m ago", "3h ago") within a day, else the date in
     * the given pattern, or in the fallback pattern when the given one is empty.
     */
    public static String getRelativeString(Date date, String pattern, String fallbackPattern) {
        long ago = System.currentTimeMillis() - date.getTime();
        // Each branch requires ago >= 0, so a future date skips all three and is formatted as a
        // date. A date 90 minutes ago fails the first two checks and gives 5_400_000 / 3_600_000 =
        // 1, "1h ago".
        if (ago >= 0 && ago < MINUTE) {
            return "Just now";
        }
        if (ago >= 0 && ago < HOUR) {
            return ago / MINUTE + "m ago";
        }
        if (ago >= 0 && ago < DAY) {
            return ago / HOUR + "h ago";
        }
        String use = pattern == null || pattern.isEmpty() ? fallbackPattern : pattern;
        // Formatting uses the default locale, so month names follow the device language.
        return new SimpleDateFormat(use, Locale.getDefault()).format(date);
    }

    /** The date in the device's long format. */
    public static String formatDateToString(Context context, long time) {
        // context is not read; the default locale alone decides the format.
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(new Date(time));
    }
}
