package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class CheckLoginEntity implements Serializable {
    private long data;

    public long getData() {
        return data;
    }
}
