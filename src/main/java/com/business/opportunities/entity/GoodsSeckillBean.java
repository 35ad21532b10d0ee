/*
 * Pairs a seckill price with a shop detail id as two ints; shopDetailId here is an int, while
 * GoodsSpecificationDetailBean keeps its shopDetailId as a String.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

/**
 * 秒杀数据返回
 */
public class GoodsSeckillBean implements Serializable {

    private int secKillPrice;//秒杀价格
    private int shopDetailId;//商品详情表id

    public int getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(int secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public int getShopDetailId() {
        return shopDetailId;
    }

    public void setShopDetailId(int shopDetailId) {
        this.shopDetailId = shopDetailId;
    }
}
