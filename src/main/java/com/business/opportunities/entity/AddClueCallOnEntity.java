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
        private String gmtModified;
        private int callOnId;
        private String gmtCreate;
        private String detail;

        public String getGmtModified() {
            return gmtModified;
        }

        public int getCallOnId() {
            return callOnId;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getDetail() {
            return detail;
        }
    }
}
