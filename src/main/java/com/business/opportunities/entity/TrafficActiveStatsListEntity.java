package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class TrafficActiveStatsListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MarketDataBaseEntity> list;

        public List<MarketDataBaseEntity> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String statsValue;
            private String statsDate;

            public String getStatsValue() {
                return statsValue;
            }

            public String getStatsDate() {
                return statsDate;
            }
        }
    }
}
