/*
 * Has the same shape as DiscountScaleBean: a GoodsScaleBean list behind plain accessors. The list
 * is stored by reference and stays null until it is set.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class LevelScaleBean implements Serializable {

    private List<GoodsScaleBean> scaleList;

    public List<GoodsScaleBean> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<GoodsScaleBean> scaleList) {
        this.scaleList = scaleList;
    }
}
