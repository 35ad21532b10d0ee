/*
 * Adds learner-side helpers on top of the inherited date formatting: counting by calendar day, a
 * check for today, a remaining-time text and the re-formatting of a parsed date string. startOfDay
 * is the shared step that cuts a time down to local midnight.
 */
package com.business.opportunities.employees.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates and times as the learner screens show them, and back: the business side's, with the learner's own forms.
 */
public class DateTimeUtils extends com.business.opportunities.Util.DateTimeUtils {

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Calendar days from a time in seconds to a time in milliseconds, e.g. 1 from any time yesterday to any time today. */
    public static long daysBetween(long fromSeconds, long toMillis) {
        // Both ends are cut to midnight, so the hours don't matter: 23:00 yesterday to 01:00 today
        // gives 1. Rounding the division keeps a 23-hour or 25-hour daylight-saving day at 1.
        // fromSeconds is multiplied by 1000 first.
        return Math.round((startOfDay(toMillis) - startOfDay(fromSeconds * 1000)) / (24d * 60 * 60 * 1000));
    }

    /** Whether a time in milliseconds lies on today. */
    public static boolean LongIsToday(long millis) {
        return format(millis, "yyyy/MM/dd").equals(format(System.currentTimeMillis(), "yyyy/MM/dd"));
    }

    /** A span of milliseconds as "2天3小时5分6秒", leaving out the leading units that are 0. */
    public static String getSurplussTime(long millis) {
        // Negative spans become 0 and show as 0秒. Example: 93,906,000 ms is 93,906 s, giving
        // 1天2小时5分6秒; 86,400,000 gives 1天0小时0分0秒, since inner zeros are kept.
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
