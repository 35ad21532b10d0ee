/*
 * Turns epoch milliseconds into date text through SimpleDateFormat in the default locale and time
 * zone, and splits a second count into zero-padded minute and second strings; no state is shared.
 */
package com.business.opportunities.employees.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of homework, activities and files as text, and play lengths as minutes and seconds.
 */
public class TimeUtils {

    /** The time in milliseconds as text of the pattern. */
    public static String formatMillisTo(long millis, String pattern) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The time in milliseconds as a date and time, "yyyy-MM-dd HH:mm". */
    public static String formatMillisToDate(long millis) {
        return formatMillisTo(millis, "yyyy-MM-dd HH:mm");
    }

    /** A length in seconds as two-digit minutes and seconds: {"05", "07"} for 307. */
    public static String[] getTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Minutes are not capped at 59: 3725 seconds gives {"62", "05"}.
        return new String[]{String.format(Locale.US, "%02d", seconds / 60), String.format(Locale.US, "%02d", seconds % 60)};
    }
}
