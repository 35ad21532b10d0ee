/*
 * Holds one task: an integer id, a type, target and achieved counts, plus a title, a state, and
 * begin and end dates kept as strings. The dates are not parsed here, so comparing or ordering
 * them by time needs parsing first. All fields are read-only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class PromoteTaskBean implements Serializable {
    private String endDate;
    private int taskId;
    private int targetNum;
    private String beginDate;
    private String state;
    private int type;
    private String title;
    private int achieveNum;

    public String getEndDate() {
        return endDate;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getAchieveNum() {
        return achieveNum;
    }
}
