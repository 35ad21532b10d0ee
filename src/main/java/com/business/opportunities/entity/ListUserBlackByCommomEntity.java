/*
 * Wraps a list of user-id records under data, and each item exposes only myUserId. There are no
 * setters, so data and list stay null and myUserId stays 0 unless filled from outside. A reader
 * walking getData().getList() needs a null check at both steps.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ListUserBlackByCommomEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int myUserId;

            public int getMyUserId() {
                return myUserId;
            }
        }
    }
}
