/*
 * Formats and parses times with SimpleDateFormat in the device's default time zone and locale.
 * Each call creates its own formatter, so the methods share no state. Only getSurplussTime and
 * secToTime work on spans of time rather than points in time.
 */
package com.business.opportunities.Util;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of courses and messages as text.
 */
public class StringUtils {

    /** "yyyy-MM-dd HH:mm:ss" as milliseconds; 0 if the text doesn't match. */
    public static long dateToStamp(String date) {
        try {
            // Only a ParseException yields 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String formateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A span of milliseconds as "2天3小时5分6秒", leaving out the leading units that are 0. */
    public static String getSurplussTime(long millis) {
        // A negative span counts as 0 seconds and gives "0秒". For example, 93,784,000 ms is 93,784
        // s, which is 1 day, then 7,384 s for 2 hours, then 184 s for 3 minutes and 4 seconds,
        // giving "1天2小时3分4秒".
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / (3600 * 24);
        long hours = seconds % (3600 * 24) / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        // Once a larger unit is shown, each smaller one follows even when it is 0. For example,
        // 3,600,000 ms gives "1小时0分0秒".
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(seconds % 60).append("秒").toString();
    }

    /** The start of a course: "03月07日 09:30". */
    public static String timeMillis2newCourseTime_start(long millis) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** The end of a course: "09:30". */
    public static String timeMillis2newCourseTime_end(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds as "HH:mm:ss". */
    public static String secToTime(long seconds) {
        // Hours do not wrap at 24. For example, 90,061 s gives "25:01:01".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String timeMillis2Day(long millis) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String timeMillis2Month(long millis) {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(millis));
    }

    /** A message time: "09:30" today, else "03-07 09:30". */
    public static String getSimpleDate(long millis) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Compares calendar dates as text in the device's time zone, so "today" begins at local
        // midnight, not 24 hours back.
        if (day.format(new Date(millis)).equals(day.format(new Date()))) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        // Any other day shows no year, even a day in a different year.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String timeStamTodate(long millis) {
        return formateTime(millis);
    }

    /** Milliseconds as "yyyy-MM-dd". */
    public static String timeStamTodate_(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
