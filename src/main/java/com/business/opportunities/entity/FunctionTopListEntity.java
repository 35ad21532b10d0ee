/*
 * Holds two lists of TopFunctionBean, itemSpreadList and otherList, each set and read on its own;
 * both start null, and Java serialization works only if the list elements are serializable.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FunctionTopListEntity implements Serializable {
    private List<TopFunctionBean> itemSpreadList,otherList;

    public List<TopFunctionBean> getItemSpreadList() {
        return itemSpreadList;
    }

    public void setItemSpreadList(List<TopFunctionBean> itemSpreadList) {
        this.itemSpreadList = itemSpreadList;
    }

    public List<TopFunctionBean> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<TopFunctionBean> otherList) {
        this.otherList = otherList;
    }
}
