/*
 * Checks MainSignItemView.state, which turns the current time, a sign-in window, the day and a
 * signed flag into the label that a record shows.
 */
package com.business.opportunities.customview.item;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The state that a sign-in record shows on the teaching home, from its time window. */
@RunWith(RobolectricTestRunner.class)
public class MainSignItemViewTest {

    private static final long HOUR = 3600 * 1000L;
    // The day 2024-03-05 00:00 UTC; the window 09:00 to 10:00 written as offsets of that day.
    private static final long DAY = 1709596800000L;
    /**
     * The asserts hold only if state adds BEIJING_OFFSET back to START and END, so that the window
     * opens at DAY + 9 * HOUR.
     */
    private static final long START = 9 * HOUR - MainSignItemView.BEIJING_OFFSET;
    private static final long END = 10 * HOUR - MainSignItemView.BEIJING_OFFSET;

    @Test
    public void recordStateFollowsItsWindow() {
        assertEquals("未开始", MainSignItemView.state(DAY + 8 * HOUR, START, END, DAY, 0));
        // The very first moment of the window already counts as open for sign-in.
        assertEquals("待签到", MainSignItemView.state(DAY + 9 * HOUR, START, END, DAY, 0));
        assertEquals("已签到", MainSignItemView.state(DAY + 9 * HOUR + 1, START, END, DAY, 1));
        // At exactly END with no sign-in, the record reads as missed, so the end itself is closed;
        // a last argument of 1 reads as signed at any time.
        assertEquals("未签到", MainSignItemView.state(DAY + 10 * HOUR, START, END, DAY, 0));
        assertEquals("已签到", MainSignItemView.state(DAY + 11 * HOUR, START, END, DAY, 1));
    }
}
