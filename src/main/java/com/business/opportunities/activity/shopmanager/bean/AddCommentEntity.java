package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class AddCommentEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
