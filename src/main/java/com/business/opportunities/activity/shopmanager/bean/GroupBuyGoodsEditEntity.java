package com.business.opportunities.activity.shopmanager.bean;

import com.business.opportunities.activity.card.bean.OrganizationBean;

import java.io.Serializable;
import java.util.List;

public class GroupBuyGoodsEditEntity implements Serializable {
    private List<OrganizationBean> data;

    public List<OrganizationBean> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int price;
        public int groupBuyPrice;
        private int shopDetailId;
        public int groupNumber;

        public int getPrice() {
            return price;
        }

        public int getShopDetailId() {
            return shopDetailId;
        }
    }
}
