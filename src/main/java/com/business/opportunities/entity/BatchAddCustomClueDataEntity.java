/*
 * Groups a list of clue entries with a source method, a visitor type and a parent traffic id that
 * belong to the whole batch.
 */
package com.business.opportunities.entity;

import java.util.List;

public class BatchAddCustomClueDataEntity {
    List<BatchAddCustomClueEntity> clueList;
    /**
     * Defaults to the string 2 unless set; visitorType starts empty, while clueList and
     * parentTrafficId start null.
     */
    String sourceMethod = "2";
    String visitorType = "";

    public List<BatchAddCustomClueEntity> getClueList() {
        return clueList;
    }

    public void setClueList(List<BatchAddCustomClueEntity> clueList) {
        this.clueList = clueList;
    }

    public String getSourceMethod() {
        return sourceMethod;
    }

    public void setSourceMethod(String sourceMethod) {
        this.sourceMethod = sourceMethod;
    }

    public String getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public String getParentTrafficId() {
        return parentTrafficId;
    }

    public void setParentTrafficId(String parentTrafficId) {
        this.parentTrafficId = parentTrafficId;
    }

    String parentTrafficId;
}
