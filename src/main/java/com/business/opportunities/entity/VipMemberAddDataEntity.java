package com.business.opportunities.entity;

import java.io.Serializable;

public class VipMemberAddDataEntity implements Serializable {
    private String data;
    private boolean success;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
