package com.business.opportunities.employees.utils;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the learner screens show them, and back.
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

    /** Whether a time in milliseconds lies on today. */
    public static boolean LongIsToday(long millis) {
        return format(millis, "yyyy/MM/dd").equals(format(System.currentTimeMillis(), "yyyy/MM/dd"));
    }

    /** A span of milliseconds as "2天3小时5分6秒", leaving out the leading units that are 0. */
    public static String getSurplussTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / (3600 * 24);
        long hours = seconds % (3600 * 24) / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(seconds % 60).append("秒").toString();
    }

    /** A date of the pattern as {@link #formatDateTime(long)} shows it; the text itself if it doesn't match. */
    public static String StudyRecordformatDateTime(String date, String pattern) {
        try {
            return formatDateTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
