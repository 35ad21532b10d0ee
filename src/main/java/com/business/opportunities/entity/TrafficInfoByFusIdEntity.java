/*
 * Single read-only DataBean with visitorType, clueId and trafficId. visitorType is a long and
 * clueId an int, so absent values read as 0, while trafficId is a String and reads as null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TrafficInfoByFusIdEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long visitorType;
        private int clueId;
        private String trafficId;

        public long getVisitorType() {
            return visitorType;
        }

        public int getClueId() {
            return clueId;
        }

        public String getTrafficId() {
            return trafficId;
        }
    }
}
