/*
 * Flat read-only holder of six String values for one list entry: a relation id, a type, main and
 * sub titles, a use count and a picture URL.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ExamListBean implements Serializable {
    private String relationId;
    private String type;
    private String titleMain;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String useNum;
    private String titleSub;
    private String pictureUrl;

    public String getRelationId() {
        return relationId;
    }

    public String getType() {
        return type;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public String getUseNum() {
        return useNum;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
