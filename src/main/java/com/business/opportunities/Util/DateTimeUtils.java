package com.business.opportunities.Util;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them, and back.
 */
public class DateTimeUtils {

    public static final String FORMAT_SHORT = "yyyy-MM-dd";

    /** The time in milliseconds as text of the pattern. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String parseString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The text of the pattern as milliseconds; 0 if it doesn't match. */
    public static long dateToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseMillis(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
    }

    /** The day that lies days after date (before it when negative). */
    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String getYearMonth(long millis) {
        return format(millis, "yyyy年MM月");
    }

    /**
     * How long ago a time in seconds was: 刚刚, 5分钟前, 3小时前, 2天前, 4个月前, 1年前.
     */
    public static String convertTimeToFormat(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 3600 * 24) {
            return ago / 3600 + "小时前";
        } else if (ago < 3600 * 24 * 30) {
            return ago / (3600 * 24) + "天前";
        } else if (ago < 3600 * 24 * 30 * 12) {
            return ago / (3600 * 24 * 30) + "个月前";
        }
        return ago / (3600 * 24 * 30 * 12) + "年前";
    }

    /** How long ago a time in milliseconds was, as {@link #convertTimeToFormat(long)}. */
    public static String convertTimeToFormat2(long millis) {
        return convertTimeToFormat(millis / 1000);
    }

    /** A time in milliseconds: "今天 09:30", "昨天 09:30", "03-07 09:30" this year, else "2023-03-07 09:30". */
    public static String formatDateTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        if (isSameDay(now, time)) {
            return "今天 " + format(millis, "HH:mm");
        }
        now.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(now, time)) {
            return "昨天 " + format(millis, "HH:mm");
        }
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    private static boolean isSameDay(Calendar one, Calendar other) {
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /** Seconds as "HH:mm:ss". */
    public static String secToHourMinSec(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds as "mm:ss" (minutes beyond an hour included). */
    public static String secToMinSec(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as "5分08秒". */
    public static String CsecToMinSec(int seconds) {
        return String.format(Locale.getDefault(), "%d分%02d秒", seconds / 60, seconds % 60);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static int dayOfWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** The weekday of a time in milliseconds, such as "周一". */
    public static String getWeek(long millis) {
        return "周" + WEEKDAYS[dayOfWeek(millis)];
    }

    /** The weekday of a time in milliseconds, such as "星期一". */
    public static String getWeek2(long millis) {
        return "星期" + WEEKDAYS[dayOfWeek(millis)];
    }

    /** days: 0 today, -1 yesterday; day: "yyyy/MM/dd". */
    private static boolean isDay(String day, int days) throws ParseException {
        Date date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(day);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, days);
        return calendar.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the day "yyyy/MM/dd" is today. */
    public static boolean IsToday(String day) throws ParseException {
        return isDay(day, 0);
    }

    public static boolean IsYesterday(String day) throws ParseException {
        return isDay(day, -1);
    }

    public static boolean IsBeforeYesterday(String day) throws ParseException {
        return isDay(day, -2);
    }
}
