/*
 * Holds a list of sign records with no success flag. Each row has the signDate, date and sign
 * fields also found in SignEntity, plus a rule name, a start and end time and two ids.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SignRecordEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long timeStart;
        private String ruleName;
        private long timeEnd;
        private long signDate;
        private int signDateId;
        private int signTimeId;
        private long date;
        /**
         * sign and isSign are two separate ints; the class derives neither from the other, so each
         * must be read as given.
         */
        private int sign;
        private int isSign;

        public long getTimeStart() {
            return timeStart;
        }

        public String getRuleName() {
            return ruleName;
        }

        public long getTimeEnd() {
            return timeEnd;
        }

        public long getSignDate() {
            return signDate;
        }

        public int getSignDateId() {
            return signDateId;
        }

        public int getSignTimeId() {
            return signTimeId;
        }

        public long getDate() {
            return date;
        }

        public int getSign() {
            return sign;
        }

        public int getIsSign() {
            return isSign;
        }
    }
}
