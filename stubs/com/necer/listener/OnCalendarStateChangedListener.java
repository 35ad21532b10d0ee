// Stand-in for NCalendar (com.necer): told when the calendar turns to month or week view.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
