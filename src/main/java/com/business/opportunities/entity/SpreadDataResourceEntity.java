package com.business.opportunities.entity;

import java.io.Serializable;

public class SpreadDataResourceEntity implements Serializable {
    private int num;
    private int res;
    private String name;

    public int getNum() {
        return num;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
