package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopGroupCountEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private DataBean.GroupFoundCountBean groupFoundCount;
        private DataBean.PeopleCountBean peopleCount;
        private int orderCount;

        public DataBean.GroupFoundCountBean getGroupFoundCount() {
            return groupFoundCount;
        }

        public DataBean.PeopleCountBean getPeopleCount() {
            return peopleCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public static class GroupFoundCountBean implements Serializable {
        }

        public static class PeopleCountBean implements Serializable {
        }
    }
}
