package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopOrderCountInfoEntity implements Serializable {
    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public String isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderCountInit;

        public String getOrderCountInit() {
            return orderCountInit;
        }
    }
}
