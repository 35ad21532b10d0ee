package com.business.opportunities.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day checks of the sign-in screens, on dates written as year, month, day with "/" or "-"
 * ("2024/03/05", "2024-3-5"), and the date-time format of the cloud file lists.
 */
public class DataUtils {

    private static Date parseDay(String day) throws ParseException {
        if (day == null) {
            throw new ParseException("no date", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        format.setLenient(false);
        return format.parse(day.trim().replace('/', '-'));
    }

    private static Calendar startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    /** Whether the day is today. */
    public static boolean IsToday(String day) throws ParseException {
        return parseDay(day).getTime() == startOfToday().getTimeInMillis();
    }

    /** Whether the day comes after today. */
    public static boolean AfterToday(String day) throws ParseException {
        return parseDay(day).getTime() > startOfToday().getTimeInMillis();
    }

    /** "yyyy-MM-dd HH:mm", the time shown beside a cloud file. */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    }

    /** The time beside a cloud file in the given pattern. */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }
}
