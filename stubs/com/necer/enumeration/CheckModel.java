// Stand-in for NCalendar (com.necer): how days are picked: one day, picked or not when a page
// turns (SINGLE_DEFAULT_CHECKED picks a day of the new page, SINGLE_DEFAULT_UNCHECKED none).
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
