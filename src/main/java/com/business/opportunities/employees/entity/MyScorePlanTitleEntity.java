/*
 * Holds a message string and one DataBean with two int switches, a score name and two caching
 * fields. Neither class overrides toString, so printing shows the default class-name-and-hash text
 * rather than the values. All fields are plain get/set pairs with no checks.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class MyScorePlanTitleEntity implements Serializable {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Serializable like the outer class, so a filled outer object can be written with
     * Java serialization.
     */
    public static class DataBean implements Serializable {

        private boolean cached;
        /**
         * cached and cachedTime are set independently; nothing here requires cachedTime to be
         * filled when cached is true.
         */
        private long cachedTime;
        /**
         * isOpenCredit and isOpenScore are ints, not booleans, so callers compare them against a
         * number; no range is enforced.
         */
        private int isOpenCredit;
        private int isOpenScore;
        private String scoreName;

        public boolean isCached() {
            return cached;
        }

        public void setCached(boolean cached) {
            this.cached = cached;
        }

        public long getCachedTime() {
            return cachedTime;
        }

        public void setCachedTime(long cachedTime) {
            this.cachedTime = cachedTime;
        }

        /**
         * Named getIsOpenCredit, so bean tools see an int property isOpenCredit, not a boolean
         * openCredit.
         */
        public int getIsOpenCredit() {
            return isOpenCredit;
        }

        public void setIsOpenCredit(int isOpenCredit) {
            this.isOpenCredit = isOpenCredit;
        }

        public int getIsOpenScore() {
            return isOpenScore;
        }

        public void setIsOpenScore(int isOpenScore) {
            this.isOpenScore = isOpenScore;
        }

        public String getScoreName() {
            return scoreName;
        }

        public void setScoreName(String scoreName) {
            this.scoreName = scoreName;
        }
    }
}
