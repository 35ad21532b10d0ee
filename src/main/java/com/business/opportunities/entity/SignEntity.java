/*
 * Holds a list of DataBean rows with signDate, date and sign, and no success flag. The list itself
 * is the data, with no wrapper, so getData returns null when nothing was assigned.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SignEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long signDate;
        private long date;
        private int sign;

        public long getSignDate() {
            return signDate;
        }

        public long getDate() {
            return date;
        }

        public int getSign() {
            return sign;
        }
    }
}
