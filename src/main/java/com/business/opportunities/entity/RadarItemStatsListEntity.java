/*
 * Wraps a success flag and a data object listing item statistics: person count, an integer res,
 * item type, avatars, busStr and name. Only name can be changed after building, through setName.
 * getRes reads zero when unset.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarItemStatsListEntity implements Serializable {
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
             * personCount is a string rather than a number, so arithmetic or numeric sorting on it
             * needs parsing first.
             */
            private String personCount;
            private int res;
            private String itemType;
            private String avatars;
            private String busStr;
            private String name;

            public String getPersonCount() {
                return personCount;
            }

            public int getRes() {
                return res;
            }

            public String getItemType() {
                return itemType;
            }

            public String getAvatars() {
                return avatars;
            }

            public String getBusStr() {
                return busStr;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
