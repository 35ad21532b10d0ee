/*
 * Request body built in code through setters, holding an opType, a levelId string and a list of
 * user ids.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OperatePartnerPostEntity implements Serializable {
    private String opType;
    private String levelId;
    /**
     * Holds boxed Long values, so the list can contain nulls. It is stored by reference.
     */
    private List<Long> userIdList;

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public List<Long> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }
}
