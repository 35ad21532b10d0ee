/*
 * Pairs a count with a date-time string, both changeable through setters. The no-argument
 * constructor leaves count at 0 and dateTime null, while the two-argument one sets both at once.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ListDataBean implements Serializable {
    private int count;
    /**
     * Kept as plain text. Nothing here parses or checks its format.
     */
    private String dateTime;

    public ListDataBean() {
    }

    public ListDataBean(int count, java.lang.String dateTime) {
        this.count = count;
        this.dateTime = dateTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
