/*
 * Holds one contentValue String, which can be read only through its getter.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GroupNoticeItemBean implements Serializable {
    private String contentValue;

    public String getContentValue() {
        return contentValue;
    }
}
