/*
 * Wraps a success flag and a data object listing promoter entries. Each entry carries identity
 * fields, visit statistics, reward and withdraw totals, an IP and address, and a hasNextLevel
 * flag. Callers reach entries through getData().getList(), and data and list are both null when
 * never filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PromoterListEntity implements Serializable {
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
            private String sex;
            private int visitorTotal;
            /**
             * visitTime is a long while stayLength is an int, and both read zero when unset.
             */
            private long visitTime;
            private int routeId;
            private String avatar;
            private boolean hasNextLevel;
            private String name;
            /**
             * withdrawTotalS and withdrawTotal are stored separately as a string and an int.
             * Neither getter derives its value from the other, so the two can disagree, and the
             * same holds for rewardTotalS and rewardTotal.
             */
            private String withdrawTotalS;
            private int stayLength;
            private String rewardTotalS;
            private int accountId;
            private int withdrawTotal;
            private String activityId;
            private String ip;
            private int rewardTotal;
            private String address;

            public String getSex() {
                return sex;
            }

            public int getVisitorTotal() {
                return visitorTotal;
            }

            public long getVisitTime() {
                return visitTime;
            }

            public int getRouteId() {
                return routeId;
            }

            public String getAvatar() {
                return avatar;
            }

            public boolean isHasNextLevel() {
                return hasNextLevel;
            }

            public String getName() {
                return name;
            }

            public String getWithdrawTotalS() {
                return withdrawTotalS;
            }

            public int getStayLength() {
                return stayLength;
            }

            public String getRewardTotalS() {
                return rewardTotalS;
            }

            public int getAccountId() {
                return accountId;
            }

            public int getWithdrawTotal() {
                return withdrawTotal;
            }

            public String getActivityId() {
                return activityId;
            }

            /**
             * activityId is the only field with a setter, so it is the one value callers can
             * change on an entry after it is built.
             */
            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getIp() {
                return ip;
            }

            public int getRewardTotal() {
                return rewardTotal;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
