/*
 * Holds one list of string relation ids, null until set; the getter and setter pass the same list
 * reference through.
 */
package com.business.opportunities.entity;

import java.util.List;

public class ShareRouteIdJsonEntity {
    List<String> expendRelationIdList;

    public List<String> getExpendRelationIdList() {
        return expendRelationIdList;
    }

    public void setExpendRelationIdList(List<String> expendRelationIdList) {
        this.expendRelationIdList = expendRelationIdList;
    }
}
