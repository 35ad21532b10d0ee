// Stand-in for CalendarView (com.othershe.calendarview): one day of the calendar.
package com.othershe.calendarview.bean;

/**
 * This stub holds only the solar date; the library's DateBean also carries the lunar date.
 */
public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    /** Year, month (1 to 12) and day. */
    public int[] getSolar() {
        return solar;
    }
}
