package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarOrderTotalEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
