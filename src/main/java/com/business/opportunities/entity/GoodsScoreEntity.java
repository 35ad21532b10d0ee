/*
 * Holds a success flag and a data object with three int values, consumeFlag, consumeScore and
 * isOpenScore, all read through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsScoreEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The two flag-like fields are ints rather than booleans, so callers compare them against
         * numbers; each reads 0 when unset.
         */
        private int consumeFlag;
        private int consumeScore;
        private int isOpenScore;

        public int getConsumeFlag() {
            return consumeFlag;
        }

        public int getConsumeScore() {
            return consumeScore;
        }

        public int getIsOpenScore() {
            return isOpenScore;
        }
    }
}
