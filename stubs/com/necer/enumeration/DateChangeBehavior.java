// Stand-in for NCalendar (com.necer): what changed the calendar's date: start, a tap, a page turn or a call.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API
}
