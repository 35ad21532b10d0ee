/*
 * Wraps a list of GoodsScaleBean entries behind a getter and setter. The setter stores the
 * caller's list reference without copying it, and the list is null until setScaleList is called.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 折扣比例
 */
public class DiscountScaleBean implements Serializable {

    private List<GoodsScaleBean> scaleList;

    public List<GoodsScaleBean> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<GoodsScaleBean> scaleList) {
        this.scaleList = scaleList;
    }
}
