/*
 * Checks the date helpers the screens use: formatting and parsing with patterns, day arithmetic,
 * "how long ago" labels, today and yesterday tests, clock-style durations, weekday names and
 * remaining-time spans. Relative cases are built from the current clock, so they hold on any day
 * the tests run.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;

/** The rules by which the screens show dates, times and spans, and read them back. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {
    /**
     * Minutes and days are in milliseconds, while the "ago" helpers take seconds.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void aDateShownWithAPatternReadsBackToTheSameDay() {
        // A leap day checks that parsing keeps the calendar date instead of rolling it over.
        long day = DateTimeUtils.dateToLong("2024-02-29", DateTimeUtils.FORMAT_SHORT);
        assertEquals("2024-02-29", DateTimeUtils.format(day, DateTimeUtils.FORMAT_SHORT));
        // Adding one day to 2024-02-29 gives March 1st, written in a pattern different from the
        // one used to parse it.
        assertEquals("2024/03/01", DateTimeUtils.format(DateTimeUtils.addDay(new java.util.Date(day), 1).getTime(), "yyyy/MM/dd"));
        // Text that cannot be parsed gives 0 rather than an exception.
        assertEquals(0, DateTimeUtils.dateToLong("not a date", DateTimeUtils.FORMAT_SHORT));
    }

    @Test
    public void howLongAgoIsCountedInTheLargestWholeUnit() {
        // convertTimeToFormat takes seconds since the epoch, so the clock is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateTimeUtils.convertTimeToFormat(now - 30));
        assertEquals("5分钟前", DateTimeUtils.convertTimeToFormat(now - 5 * 60));
        // Three hours and ten seconds still shows as 3 hours: only whole units are counted, and
        // the largest one is shown.
        assertEquals("3小时前", DateTimeUtils.convertTimeToFormat(now - 3 * 3600 - 10));
        assertEquals("2天前", DateTimeUtils.convertTimeToFormat(now - 2 * 86400));
        // The second variant takes milliseconds, so the same two minutes are written without the
        // division.
        assertEquals("2分钟前", DateTimeUtils.convertTimeToFormat2(System.currentTimeMillis() - 2 * MINUTE));
    }

    @Test
    public void todayAndYesterdayAreToldApartByTheCalendarDay() throws ParseException {
        long now = System.currentTimeMillis();
        assertTrue(DateTimeUtils.IsToday(DateTimeUtils.format(now, "yyyy/MM/dd")));
        assertTrue(DateTimeUtils.IsYesterday(DateTimeUtils.format(now - DAY, "yyyy/MM/dd")));
        assertTrue(DateTimeUtils.IsBeforeYesterday(DateTimeUtils.format(now - 2 * DAY, "yyyy/MM/dd")));
        assertFalse(DateTimeUtils.IsToday(DateTimeUtils.format(now - DAY, "yyyy/MM/dd")));
        // formatDateTime puts 今天 before times from today and 昨天 before times from yesterday.
        assertTrue(DateTimeUtils.formatDateTime(now).startsWith("今天 "));
        assertTrue(DateTimeUtils.formatDateTime(now - DAY).startsWith("昨天 "));
    }

    @Test(expected = ParseException.class)
    public void aDayInAnotherPatternIsRefused() throws ParseException {
        // A string that is not in the day pattern makes IsToday throw ParseException instead of
        // returning false.
        DateTimeUtils.IsToday("today");
    }

    @Test
    public void secondsAreShownAsClockTimes() {
        // 3665 s is 1 h 1 min 5 s; each part is padded to two digits.
        assertEquals("01:01:05", DateTimeUtils.secToHourMinSec(3665));
        // Without an hour unit the minutes go past 59: 3665 s is 61 min 5 s.
        assertEquals("61:05", DateTimeUtils.secToMinSec(3665));
        assertEquals("1分05秒", DateTimeUtils.CsecToMinSec(65));
        // 2024-02-29 fell on a Thursday.
        assertEquals("星期四", DateTimeUtils.getWeek2(DateTimeUtils.dateToLong("2024-02-29", DateTimeUtils.FORMAT_SHORT)));
    }

    @Test
    public void aRemainingSpanLeavesOutTheLeadingEmptyUnits() {
        // Two days, three hours and five seconds: the zero minutes in the middle are still
        // written.
        assertEquals("2天3小时0分5秒", StringUtils.getSurplussTime(2 * DAY + 3 * 3600 * 1000L + 5000));
        assertEquals("4分0秒", StringUtils.getSurplussTime(4 * MINUTE));
        // A negative span shows as zero seconds.
        assertEquals("0秒", StringUtils.getSurplussTime(-5000));
        assertEquals("2024-02-29 13:05", StringUtils.formateTime(StringUtils.dateToStamp("2024-02-29 13:05:00")));
    }
}
