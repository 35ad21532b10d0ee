/*
 * Holds a success flag and a list of activity rows, each with a name, title, id, status and start
 * and end times. Only status has a setter, so callers can update a row's status in place while
 * every other field stays as built.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShopSeckillActivityListEntity implements Serializable {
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
            private String activityName;
            /**
             * gmtStart and gmtEnd are independent longs; nothing here checks that the end falls
             * after the start.
             */
            private long gmtStart;
            private long gmtEnd;
            private long secKillActivityId;
            private String status;
            private String title;

            public String getActivityName() {
                return activityName;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public long getSecKillActivityId() {
                return secKillActivityId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
