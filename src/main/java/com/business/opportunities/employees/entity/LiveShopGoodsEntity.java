/*
 * Wraps a list of LiveGoodsBean under data; getData returns that same list, or null if it was
 * never assigned.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class LiveShopGoodsEntity implements Serializable {
    private List<LiveGoodsBean> data;

    public List<LiveGoodsBean> getData() {
        return data;
    }
}
