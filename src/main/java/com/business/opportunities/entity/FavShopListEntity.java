/*
 * Only the nested ListBean carries data: a creation time held as a long, a shop name and two cover
 * strings. The outer class and DataBean declare no fields and only group the type.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class FavShopListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private long gmtCreate;
            private String coverList;
            private String shopName;
            private String cover;

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getCoverList() {
                return coverList;
            }

            public String getShopName() {
                return shopName;
            }

            public String getCover() {
                return cover;
            }

            /**
             * cover is the only field with a setter, so a caller can replace it after the entry is
             * built.
             */
            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
