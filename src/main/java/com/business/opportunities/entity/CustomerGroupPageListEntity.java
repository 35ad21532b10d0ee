/*
 * Wraps a customer group listing: a success flag, then a DataBean whose list has one ListBean per
 * visitor with name, traffic id, address and a child count.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerGroupPageListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String visitorName;
            private String trafficId;
            private String address;
            /**
             * childCount is only a number; this class holds no child entries, so a nonzero count
             * does not mean any child data is present here.
             */
            private int childCount;

            public String getVisitorName() {
                return visitorName;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public String getAddress() {
                return address;
            }

            public int getChildCount() {
                return childCount;
            }
        }
    }
}
