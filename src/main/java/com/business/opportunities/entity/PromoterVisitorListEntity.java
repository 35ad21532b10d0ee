/*
 * Wraps a success flag and a data object holding a list of visitor entries. Each entry has a name,
 * sex, avatar, account id, a visit time as a long, a stay length, reward values and a hasNextLevel
 * flag. No field has a setter, so entries are read-only once built.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PromoterVisitorListEntity implements Serializable {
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
            /**
             * rewardS and reward are separate fields, a string and an int. The getters return each
             * one as stored and never convert one into the other.
             */
            private String rewardS;
            private long visitTime;
            private String sex;
            private String avatar;
            private int stayLength;
            private int accountId;
            private boolean hasNextLevel;
            private int reward;
            private String name;

            public String getRewardS() {
                return rewardS;
            }

            public long getVisitTime() {
                return visitTime;
            }

            public String getSex() {
                return sex;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getStayLength() {
                return stayLength;
            }

            public int getAccountId() {
                return accountId;
            }

            public boolean isHasNextLevel() {
                return hasNextLevel;
            }

            public int getReward() {
                return reward;
            }

            public String getName() {
                return name;
            }
        }
    }
}
