/*
 * Builds an edit payload from a time limit that defaults to 24 and a list of goods. Each goods
 * entry has a shopId, a groupLimit and a list of detail ids with prices.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:请求拼团时需要的群组
 */

public class GroupBuyGoodsEditBean {
    public int timeLimit = 24;//时间
    /**
     * Both this list and shopDetailList start as empty ArrayLists, so entries can be added right
     * away without a null check.
     */
    public List<GoodsDetail> shopList = new ArrayList<>();

    public static class GoodsDetail {
        public int shopId;
        public int groupLimit;
        public List<ShopDetail> shopDetailList = new ArrayList<>();

        public static class ShopDetail {
            public int shopDetailId;
            public int price;
        }
    }
}
