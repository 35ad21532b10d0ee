/*
 * Holds a distribution listing: a success flag, then a DataBean with a list of ListBean people.
 * Each person has names, login, portrait and sex, plus a count and a sum for each of three levels.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class DistributionListEntity implements Serializable {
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
             * The field is spelled nickName with a capital N and read through getNickName, unlike
             * nickname in CreditOrScoreRankEntity.
             */
            private String nickName;
            /**
             * Each level has a Sum and a Count as independent ints. Nothing here derives one from
             * the other or totals the three levels, so a caller wanting an overall figure adds
             * them itself: counts of 2, 1 and 0 give 3.
             */
            private int firstLevelSum;
            private String realName;
            private int secondLevelSum;
            private int thirdLevelSum;
            private String loginName;
            private int thirdLevelCount;
            private int secondLevelCount;
            private int firstLevelCount;
            private String headPortrait;
            private String sex;

            public int getFirstLevelSum() {
                return firstLevelSum;
            }

            public String getRealName() {
                return realName;
            }

            public int getSecondLevelSum() {
                return secondLevelSum;
            }

            public int getThirdLevelSum() {
                return thirdLevelSum;
            }

            public String getLoginName() {
                return loginName;
            }

            public int getThirdLevelCount() {
                return thirdLevelCount;
            }

            public int getSecondLevelCount() {
                return secondLevelCount;
            }

            public int getFirstLevelCount() {
                return firstLevelCount;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getSex() {
                return sex;
            }

            public String getNickName() {
                return nickName;
            }
        }

        public static class LIST implements Serializable {
        }
    }
}
