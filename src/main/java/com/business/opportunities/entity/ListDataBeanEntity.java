/*
 * Pairs a type string with a list of ListDataBean entries for a customer-detail block; the list
 * stays null with the no-argument constructor.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * @function 客户详情 数据控件
 */
public class ListDataBeanEntity {

    /**
     * Starts as "", so getType returns "" rather than null before a type is set.
     */
    String type = "";
    List<ListDataBean> mList;

    public ListDataBeanEntity(){}

    public ListDataBeanEntity(String type, List<ListDataBean> list) {
        this.type = type;
        this.mList = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListDataBean> getList() {
        return mList;
    }

    public void setList(List<ListDataBean> list) {
        this.mList = list;
    }
}
