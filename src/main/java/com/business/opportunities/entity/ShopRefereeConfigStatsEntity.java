/*
 * Holds a single ShopRefereeConfigTotalListEntity.DataBean.ListBean as data, with no success flag
 * and no list around it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopRefereeConfigStatsEntity implements Serializable {
    private ShopRefereeConfigTotalListEntity.DataBean.ListBean data;

    public ShopRefereeConfigTotalListEntity.DataBean.ListBean getData() {
        return data;
    }
}
