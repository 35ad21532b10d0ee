/*
 * Holds a ranking response: a success flag and a list of DataBean entries, each describing one
 * person by portrait, real name, nickname and position, plus a score and a rank.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CreditOrScoreRankEntity implements Serializable {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String headPortrait;
        private String realName;
        private String nickname;
        private String position;
        /**
         * Score is a double, so fractional values survive. Rank is a separate int that is read as
         * given; nothing here computes it from score or from list position.
         */
        private double score;
        private int rank;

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

        public double getScore() {
            return score;
        }

        public int getRank() {
            return rank;
        }
    }
}
