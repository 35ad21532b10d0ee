/*
 * Holds a withdrawal result: a success flag and one data entry with an int state and a reason
 * string. No field has a setter, so both values come only with the object.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class WithDrawalEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private String reason;
        private int state;

        public String getReason() {
            return reason;
        }

        public int getState() {
            return state;
        }
    }
}
