/*
 * Response carrying a success flag and the int clueId of the result. A missing clueId reads as 0,
 * so success is the field that tells a real result apart.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TrafficToCluesResultEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private int clueId;

        public int getClueId() {
            return clueId;
        }
    }
}
