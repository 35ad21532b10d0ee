package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ActiveDegreeListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MarketDataBaseEntity> list;

        public List<MarketDataBaseEntity> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String activeDegree;
            private String statsDate;

            public String getActiveDegree() {
                return activeDegree;
            }

            public String getStatsDate() {
                return statsDate;
            }
        }
    }
}
