package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopOrderCountInfoEntity implements Serializable {
    private String success;
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
