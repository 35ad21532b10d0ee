/*
 * Wraps one ShareDataHomePageEntity.DataBean.ListBean as its data, readable only through getData.
 */
package com.business.opportunities.activity.shopmanager.bean;

import com.business.opportunities.entity.ShareDataHomePageEntity;

import java.io.Serializable;

public class LookBitmapEntity implements Serializable {
    private ShareDataHomePageEntity.DataBean.ListBean data;

    public ShareDataHomePageEntity.DataBean.ListBean getData() {
        return data;
    }
}
