package com.business.opportunities.entity;

import java.io.Serializable;

public class VipMemberCountEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private long dataDate;
            private String newMemberCount;

            public long getDataDate() {
                return dataDate;
            }

            public String getNewMemberCount() {
                return newMemberCount;
            }
        }
    }
}
