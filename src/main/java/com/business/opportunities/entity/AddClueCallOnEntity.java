/*
 * Wraps a success flag and one call-on record. The record holds its int id, its detail text, and
 * its creation and modification times as longs, all read through getters only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AddClueCallOnEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long gmtModified;
        private int callOnId;
        private long gmtCreate;
        private String detail;

        public long getGmtModified() {
            return gmtModified;
        }

        public int getCallOnId() {
            return callOnId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getDetail() {
            return detail;
        }
    }
}
