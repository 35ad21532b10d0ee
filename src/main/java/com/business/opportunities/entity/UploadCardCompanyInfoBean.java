/*
 * Setter-only record of coverId, text, sourceId and type. Its values can be read out only by code
 * that accesses fields directly, such as Java serialization.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class UploadCardCompanyInfoBean implements Serializable {
    private int coverId;
    private String text;
    private int sourceId;
    private int type;

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
