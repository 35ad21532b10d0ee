package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarOrderTotalEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String shopCount;
        private String allOrderCount;

        public String getShopCount() {
            return shopCount;
        }

        public String getAllOrderCount() {
            return allOrderCount;
        }
    }
}
