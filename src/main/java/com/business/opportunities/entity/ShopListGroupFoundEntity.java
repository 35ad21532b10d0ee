/*
 * Wraps a success flag and a DataBean whose list holds one ListBean per entry, each with shop,
 * user and timing fields. All three nested levels implement Serializable, which Java serialization
 * requires of every object reachable from the outer one.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopListGroupFoundEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        /**
         * Returns the stored list as it is; it is null when no list was assigned, so callers must
         * check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String state;
            private String sex;
            private String shopName;
            private String cover;
            private String loginName;
            /**
             * gmtOpen is kept as a raw long and price as an int; no conversion or validation
             * happens here.
             */
            private long gmtOpen;
            private int price;
            private String headPortrait;
            private String realName;

            public String getShopName() {
                return shopName;
            }

            public String getCover() {
                return cover;
            }

            public String getLoginName() {
                return loginName;
            }

            public long getGmtOpen() {
                return gmtOpen;
            }

            public int getPrice() {
                return price;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getState() {
                return state;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
