/*
 * Holds one DataBean of statistics: flowRate as text, cdnFlow as a double, trafficSum as an int
 * and hits as a float.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SchoolStatisticsDataEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String flowRate;
        private double cdnFlow;
        private int trafficSum;
        /**
         * hits is a float, so whole counts above 16777216 lose exactness.
         */
        private float hits;

        public String getFlowRate() {
            return flowRate;
        }

        public double getCdnFlow() {
            return cdnFlow;
        }

        public int getTrafficSum() {
            return trafficSum;
        }

        public float getHits() {
            return hits;
        }
    }
}
