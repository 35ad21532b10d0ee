package com.business.opportunities.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a time in milliseconds as a date, with or without the time of day. */
public class DateFormatUtils {

    public static String long2Str(long millis, boolean withTime) {
        String pattern = withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
