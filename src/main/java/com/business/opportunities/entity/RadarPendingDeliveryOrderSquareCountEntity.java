package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarPendingDeliveryOrderSquareCountEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int orderCount;
        private int count;

        public int getOrderCount() {
            return orderCount;
        }

        public int getCount() {
            return count;
        }
    }
}
