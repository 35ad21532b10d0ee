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
        private List<AIActionBean> list;

        public List<AIActionBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int activeDegree;
            private String statsDate;
            private int triggerCount;

            public int getActiveDegree() {
                return activeDegree;
            }

            public String getStatsDate() {
                return statsDate;
            }

            public int getTriggerCount() {
                return triggerCount;
            }
        }
    }
}
