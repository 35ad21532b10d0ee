/*
 * Wraps a list of GoodsSpecBean specifications, reachable both as the public field and through the
 * plain getter and setter.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecEntity implements Serializable {
    public List<GoodsSpecBean> mGoodsSpecBeans;

    public List<GoodsSpecBean> getGoodsSpecBeans() {
        return mGoodsSpecBeans;
    }

    public void setGoodsSpecBeans(List<GoodsSpecBean> goodsSpecBeans) {
        mGoodsSpecBeans = goodsSpecBeans;
    }

}
