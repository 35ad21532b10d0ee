/*
 * Wraps a success flag and a data object holding a list of users. Each entry carries profile
 * fields such as head portrait, name, sex and job position. It also holds counts for views,
 * traffic, customers and clues, a visit duration, a last login time as a long, and an IP. The list
 * keeps whatever order it was filled in, since nothing here sorts it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class RadarMarketingRankList implements Serializable {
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
            private String headPortrait;
            private int viewCount;
            private int trafficCount;
            private int customerCount;
            private String userIp;
            private int visitDuration;
            private int userId;
            /**
             * gmtLastLogin is a primitive long and reads zero when unset, so a zero value cannot
             * be told apart from a missing one.
             */
            private long gmtLastLogin;
            private String name;
            /**
             * cardIdStr and shareCount are strings while the other counts are ints, so ordering or
             * adding by shareCount needs parsing first.
             */
            private String cardIdStr;
            private int clueCount;
            private String shareCount;
            private String jobPosition;
            private String sex;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getTrafficCount() {
                return trafficCount;
            }

            public int getCustomerCount() {
                return customerCount;
            }

            public String getUserIp() {
                return userIp;
            }

            public int getVisitDuration() {
                return visitDuration;
            }

            public int getUserId() {
                return userId;
            }

            public long getGmtLastLogin() {
                return gmtLastLogin;
            }

            public String getName() {
                return name;
            }

            public String getCardIdStr() {
                return cardIdStr;
            }

            public int getClueCount() {
                return clueCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
