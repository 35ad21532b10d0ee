/*
 * One action item: its text, its trigger count and its statistics date as a string, exposed
 * through getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIActionBean implements Serializable {
    private String itemText;
    private int triggerCount;
    private String statsDate;

    public String getItemText() {
        return itemText;
    }

    public int getTriggerCount() {
        return triggerCount;
    }

    public String getStatsDate() {
        return statsDate;
    }
}
