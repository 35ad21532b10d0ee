package com.business.opportunities.entity;

import java.io.Serializable;

public class ShareRecordDetailEntity implements Serializable {
    private long data;
    private boolean success;

    public long getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
