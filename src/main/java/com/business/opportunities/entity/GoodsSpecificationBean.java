/*
 * A mutable spec entry made of a title and its list of String values, both replaceable through
 * setters. The getter returns the stored list itself, so changes made through it affect this bean.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecificationBean implements Serializable {
    private String title;
    private List<String> valueList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }
}
