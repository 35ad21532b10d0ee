/*
 * Carries a list of SeckillInfoDetailListBean entries through a getter and setter. The setter
 * keeps the reference it is given, and the list is null until set.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class EventBusSeckillInfoBean implements Serializable {
    /**
     * This field is package-private, so code in the same package can also read or replace it
     * directly.
     */
    List<SeckillInfoDetailListBean> mbean;

    public List<SeckillInfoDetailListBean> getMbean() {
        return mbean;
    }

    public void setMbean(List<SeckillInfoDetailListBean> mbean) {
        this.mbean = mbean;
    }
}
