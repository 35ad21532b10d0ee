/*
 * Only the nested sign-in rank entry has fields; the outer class and DataBean carry none. Each
 * entry gives a rank, a sign-in count, a real name, a nickname, a position and a head portrait
 * string.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AboutSignIntatsEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class SignInRankBean implements Serializable {
            private int signCount;
            private String headPortrait;
            private String realName;
            private String nickname;
            private String position;
            private int rank;

            public int getSignCount() {
                return signCount;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPosition() {
                return position;
            }

            /**
             * The rank is read as given; nothing in this class ties it to signCount or sorts
             * entries by it.
             */
            public int getRank() {
                return rank;
            }
        }
    }
}
