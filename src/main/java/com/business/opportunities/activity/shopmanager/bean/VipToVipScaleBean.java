/*
 * Serializable holder for a list of VipToVipScaleDetailBean entries, exposed through a plain
 * getter and setter; the list stays null until set.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class VipToVipScaleBean implements Serializable {
    private List<VipToVipScaleDetailBean> scaleList;

    public List<VipToVipScaleDetailBean> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<VipToVipScaleDetailBean> scaleList) {
        this.scaleList = scaleList;
    }
}
