/*
 * Holds a paged ranking result as plain data. An envelope with a status code, message, success
 * flag and timestamp wraps one DataBean. That DataBean carries a next-page flag, one WholeInfoBean
 * with six activeDegree counts, and a list of ListBean rows that repeat those six counts for each
 * user next to display fields. No accessor computes or checks a value, so a null data, wholeInfo
 * or list reaches callers unchanged. Only ListBean implements Serializable, so a single row can be
 * serialized with standard Java serialization but the enclosing objects cannot.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CapablityRadarChartRankList {

    /**
     * The status code is kept as a String, so compare it with equals rather than as a number;
     * success is a separate flag and nothing here keeps the two consistent.
     */
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * Stored as a long exactly as set; no unit or conversion is applied here.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a result whose flag was never set reads as having no further page.
         */
        private boolean hasNextPage;
        /**
         * Holds the same six activeDegree fields as each ListBean, but once for the whole result;
         * it is null until set.
         */
        private WholeInfoBean wholeInfo;
        /**
         * Rows keep the order they were given in; the list reference is stored as passed, so later
         * changes made through that list are visible here.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public WholeInfoBean getWholeInfo() {
            return wholeInfo;
        }

        public void setWholeInfo(WholeInfoBean wholeInfo) {
            this.wholeInfo = wholeInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Six int counters told apart only by their suffix 0 to 5; each defaults to 0, so an unset
         * counter cannot be told from a real zero.
         */
        public static class WholeInfoBean {

            private int activeDegree0;
            private int activeDegree1;
            private int activeDegree2;
            private int activeDegree3;
            private int activeDegree4;
            private int activeDegree5;

            public int getActiveDegree0() {
                return activeDegree0;
            }

            public void setActiveDegree0(int activeDegree0) {
                this.activeDegree0 = activeDegree0;
            }

            public int getActiveDegree1() {
                return activeDegree1;
            }

            public void setActiveDegree1(int activeDegree1) {
                this.activeDegree1 = activeDegree1;
            }

            public int getActiveDegree2() {
                return activeDegree2;
            }

            public void setActiveDegree2(int activeDegree2) {
                this.activeDegree2 = activeDegree2;
            }

            public int getActiveDegree3() {
                return activeDegree3;
            }

            public void setActiveDegree3(int activeDegree3) {
                this.activeDegree3 = activeDegree3;
            }

            public int getActiveDegree4() {
                return activeDegree4;
            }

            public void setActiveDegree4(int activeDegree4) {
                this.activeDegree4 = activeDegree4;
            }

            public int getActiveDegree5() {
                return activeDegree5;
            }

            public void setActiveDegree5(int activeDegree5) {
                this.activeDegree5 = activeDegree5;
            }
        }

        /**
         * One row of the ranking: the same six activeDegree counters as WholeInfoBean plus name,
         * job position, head portrait and a numeric userId, along with two card id strings.
         */
        public static class ListBean implements Serializable {

            private int activeDegree0;
            private int activeDegree1;
            private int activeDegree2;
            private int activeDegree3;
            private int activeDegree4;
            private int activeDegree5;
            private String headPortrait;
            private String jobPosition;
            private String name;
            /**
             * Kept as an int, while the two card ids below are Strings.
             */
            private int userId;

            /**
             * Both card id strings start as empty strings rather than null, so string methods can
             * be called on them before any set; passing null to a setter replaces that default.
             */
            private String visitingCardIdStr = "";//名片id   0为系统默认名片
            private String cardIdStr = "";//名片id   0为系统默认名片

            public String getCardIdStr() {
                return cardIdStr;
            }

            public void setCardIdStr(String cardIdStr) {
                this.cardIdStr = cardIdStr;
            }

            public String getVisitingCardIdStr() {
                return visitingCardIdStr;
            }

            public void setVisitingCardIdStr(String visitingCardIdStr) {
                this.visitingCardIdStr = visitingCardIdStr;
            }

            public int getActiveDegree0() {
                return activeDegree0;
            }

            public void setActiveDegree0(int activeDegree0) {
                this.activeDegree0 = activeDegree0;
            }

            public int getActiveDegree1() {
                return activeDegree1;
            }

            public void setActiveDegree1(int activeDegree1) {
                this.activeDegree1 = activeDegree1;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getActiveDegree2() {
                return activeDegree2;
            }

            public void setActiveDegree2(int activeDegree2) {
                this.activeDegree2 = activeDegree2;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getActiveDegree3() {
                return activeDegree3;
            }

            public void setActiveDegree3(int activeDegree3) {
                this.activeDegree3 = activeDegree3;
            }

            public int getActiveDegree4() {
                return activeDegree4;
            }

            public void setActiveDegree4(int activeDegree4) {
                this.activeDegree4 = activeDegree4;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public void setJobPosition(String jobPosition) {
                this.jobPosition = jobPosition;
            }

            public int getActiveDegree5() {
                return activeDegree5;
            }

            public void setActiveDegree5(int activeDegree5) {
                this.activeDegree5 = activeDegree5;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }
        }
    }
}
