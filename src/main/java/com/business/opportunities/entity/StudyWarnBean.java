/*
 * Holds two ints, minutes and end, readable only through getters; both read 0 when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class StudyWarnBean implements Serializable {
    private int minutes;
    private int end;

    public int getMinutes() {
        return minutes;
    }

    public int getEnd() {
        return end;
    }
}
