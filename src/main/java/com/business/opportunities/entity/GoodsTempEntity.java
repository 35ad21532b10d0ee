package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsTempEntity implements Serializable {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private String freeFreightType;
        private String title;

        public String getFreeFreightType() {
            return freeFreightType;
        }

        public String getTitle() {
            return title;
        }
    }
}
