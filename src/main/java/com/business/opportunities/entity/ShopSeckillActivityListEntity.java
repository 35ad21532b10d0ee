package com.business.opportunities.entity;

import java.io.Serializable;

public class ShopSeckillActivityListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String activityName;
            private long gmtStart;
            private long gmtEnd;

            public String getActivityName() {
                return activityName;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }
        }
    }
}
