package com.business.opportunities.entity;

import java.io.Serializable;

public class DistributionListEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private int firstLevelSum;
            private String realName;
            private int secondLevelSum;
            private int thirdLevelSum;
            private String loginName;
            private int thirdLevelCount;
            private int secondLevelCount;
            private int firstLevelCount;
            private String headPortrait;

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
        }
    }
}
