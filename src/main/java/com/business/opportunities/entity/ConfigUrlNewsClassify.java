/*
 * Holds a list of type id strings that starts as an empty ArrayList, so the getter returns null
 * only after setInfoTypeIdList(null).
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class ConfigUrlNewsClassify {
    private List<String> infoTypeIdList=new ArrayList<>();

    public List<String> getInfoTypeIdList() {
        return infoTypeIdList;
    }

    public void setInfoTypeIdList(List<String> infoTypeIdList) {
        this.infoTypeIdList = infoTypeIdList;
    }
}
