/*
 * Wraps a success flag and data listing entries. Each entry carries an activity degree, a trigger
 * count and a statistics date.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AICustomerActivityEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int activeDegree;
            /**
             * Kept as a long here, unlike the string date in AIActionBean; this class does not set
             * its unit or format.
             */
            private long statsDate;
            private int triggerCount;

            public int getActiveDegree() {
                return activeDegree;
            }

            public long getStatsDate() {
                return statsDate;
            }

            public int getTriggerCount() {
                return triggerCount;
            }
        }
    }
}
