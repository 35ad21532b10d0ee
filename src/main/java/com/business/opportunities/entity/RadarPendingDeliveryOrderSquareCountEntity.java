/*
 * Holds a success flag and a data object with two long counts, orderCount and count, each reading
 * zero when unset. Nothing here relates one count to the other.
 */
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
        private long orderCount;
        private long count;

        public long getOrderCount() {
            return orderCount;
        }

        public long getCount() {
            return count;
        }
    }
}
