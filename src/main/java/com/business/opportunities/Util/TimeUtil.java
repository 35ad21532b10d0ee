/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat
 * patterns. It also tests whether a moment falls in an hour-minute window. Each call builds its
 * own formatter, so no formatter state is shared between threads.
 */
package com.business.opportunities.Util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：
 * 1. Date 与 String 类型转换
 * 2. Date 与 long类型转换
 */
public class TimeUtil {
    /**
     * 默认的日期格式字符串信息
     */
    public static String DEFAULT_DATE_FORMAT="yyyy/MM/dd HH:mm:ss";
    public static String DEFAULT_DAY_FORMAT="yyyy/MM/dd";
    public static String HOUR_MINUTE_FORMAT="MM月dd日  HH:mm";




    /**
     *
     * 方法描述：将 对应格式的字符串转为 Date信息，返回的是一个 date对象
     */
    public static Date  parseDate(String str){
        return parseDate(str,DEFAULT_DATE_FORMAT);
    }

    public static Date parseDate(String str,String format){
        SimpleDateFormat sdf= new SimpleDateFormat(format);
        try {
            // Parsing uses the device's default locale and time zone, and only the start of the
            // string has to match; trailing text is ignored.
            return  sdf.parse(str);
        } catch (Exception e) {
            // A string that fails to parse yields the current time rather than an error or null.
            return new Date();
        }
    }
    /**
     *
     * 方法描述：将 Date信息 转为 对应格式的字符串
     */

    public static String parseString(Date date){
        return parseString(date,DEFAULT_DATE_FORMAT);
    }

    public static String parseString(Date date, String format){

        SimpleDateFormat sdf= new SimpleDateFormat(format);
        return sdf.format(date);
    }
    /**
     *
     * 方法描述：将 对应格式的字符串转为long类型
     */
    public static Long dateToLong(String str){
        return dateToLong(str,DEFAULT_DATE_FORMAT);
    }

    public static Long dateToLong(String str,String format){
        SimpleDateFormat sdf= new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse leaves date null and this returns null, unlike parseDate.
        return date == null ? null : date.getTime();
    }
    /**
     *  时间格式转换(long转String类型)
     */
    public static String getDateToString(long time) {
        return getDateToString(time,DEFAULT_DATE_FORMAT);
    }
    public static String getDateToString(long time,String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        // time is epoch milliseconds and is shown in the default time zone. For example, 0 gives
        // 1970/01/01 00:00:00 only where that zone is UTC.
        return sf.format(d);

    }
    /**
     * 星期
     */
    public static String getWeek(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  EEEE");
        long lt = System.currentTimeMillis();
        Date date = new Date(lt);
        return formatter.format(date);
    }
    /**
     * 比较是否在两个时间内（比较时分）           beginHour 开始小时  endHour 结束小时  beginMinute 开始分钟  endMinute 结束分钟
     * @param curTime
     * @param beginHour
     * @param beginMinute
     * @param endHour
     * @param endMinute
     */
    public static boolean isCurrentInTimeScope(long curTime,int beginHour,int beginMinute ,int endHour,int endMinute) {
        // Start and end are built on curTime's own day with only hour and minute replaced, so
        // their seconds come from curTime. Both bounds are inclusive.
        boolean result = false;
        Time now = new Time();
        now.set(curTime);
        Time startTime = new Time();
        startTime.set(curTime);
        startTime.hour = beginHour;
        startTime.minute = beginMinute;
        Time endTime = new Time();
        endTime.set(curTime);
        endTime.hour = endHour;
        endTime.minute = endMinute;
        // 是否跨天
        if (!startTime.before(endTime)) { // 跨天
            // 86400000 is one day in milliseconds.
            startTime.set(startTime.toMillis(true) - 86400000L); // 前一天
            if (now.before(startTime) || now.after(endTime)) {
                result = false;
            } else {
                result = true;
            }
            Time afterTime = new Time();
            // afterTime is today's start again; it catches times from the start until midnight,
            // which the shifted window misses.
            afterTime.set(startTime.toMillis(true) + 86400000L); // 后一天
            if (!now.before(afterTime)) {
                result = true;
            }
        } else { // 不跨天
            // 当前时间大于 开始时间 ，并且当前时间小于结束时间，则在时间内
            if (now.before(startTime) || now.after(endTime)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }
}
