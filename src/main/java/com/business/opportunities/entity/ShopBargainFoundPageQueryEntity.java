/*
 * Models a paged list response of records, each holding a person's names, sex and portrait, a shop
 * name and cover, a creation time and a lowest price. All fields are read-only. Absent strings
 * read null and numbers 0, and the list itself is null rather than empty when missing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopBargainFoundPageQueryEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * stateCode is kept as a raw String and is not checked against any set of values here.
             */
            private String stateCode;
            private String sex;
            private String headPortrait;
            private String realName;
            private String cover;
            /**
             * gmtCreate is a long while lowestPrice is an int; both are returned unchanged.
             */
            private long gmtCreate;
            private int lowestPrice;
            /**
             * loginName and realName are separate fields, and either may be null independently of
             * the other.
             */
            private String loginName;
            private String shopName;

            public String getStateCode() {
                return stateCode;
            }

            public String getSex() {
                return sex;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getCover() {
                return cover;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public int getLowestPrice() {
                return lowestPrice;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}
