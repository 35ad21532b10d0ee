/*
 * Carries a score settings record: an outer holder with one data reference and a nested DataBean
 * with two int switches and a score name. Unlike SchoolPlatformInfo, neither type is Serializable.
 */
package com.business.opportunities.employees.entity;

public class ScoreInfoEntity {

    @Override
    public String toString() {
        return "ScoreInfoEntity{" +
                "data=" + data +
                '}';
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "isOpenCredit=" + isOpenCredit +
                    ", isOpenScore=" + isOpenScore +
                    ", scoreName='" + scoreName + '\'' +
                    '}';
        }

        /**
         * Both switches are int and 0 until set, and no method here limits them to two values.
         */
        private int isOpenCredit;
        private int isOpenScore;
        private String scoreName;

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
