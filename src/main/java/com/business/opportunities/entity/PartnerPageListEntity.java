/*
 * Pairs a total count with a list of partner items. The items reuse
 * PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean, so changing that nested class
 * changes what this list holds.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerPageListEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept apart from list; it need not equal the list size.
         */
        private int total;
        private List<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean> list;

        public int getTotal() {
            return total;
        }

        public List<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean> getList() {
            return list;
        }
    }
}
