// Stand-in for NCalendar (com.necer): told how far the calendar is being dragged between month and week.
package com.necer.listener;

public interface OnCalendarScrollingListener {
    void onCalendarScrolling(float dy);
}
