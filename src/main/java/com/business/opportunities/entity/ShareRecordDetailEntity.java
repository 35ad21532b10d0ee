/*
 * Holds a success flag and a data value kept as one plain string with no nested structure; unset
 * fields read false and null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShareRecordDetailEntity implements Serializable {
    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
