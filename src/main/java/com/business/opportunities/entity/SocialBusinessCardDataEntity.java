/*
 * Holds the summary figures of a business card: a status envelope (code, message, success flag,
 * timestamp) wraps a DataBean whose SummaryInfoBean carries nine metrics, from views and praise to
 * phone and WeChat contacts. Each metric comes as three ints, a count, a Floating value and a
 * Ratio value. These are read and written only through plain accessors, with no arithmetic in this
 * class. A caller reaches the figures through getData().getSummaryInfo(); either step returns null
 * if never set, and any int that is never set reads 0.
 */
package com.business.opportunities.entity;

/**
 * 名片数据
 */
public class SocialBusinessCardDataEntity {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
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
         * summaryInfo is the only content of DataBean; until it is set, getSummaryInfo returns
         * null and there are no figures to read.
         */
        private SummaryInfoBean summaryInfo;

        public SummaryInfoBean getSummaryInfo() {
            return summaryInfo;
        }

        public void setSummaryInfo(SummaryInfoBean summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        /**
         * The 27 int fields form nine trios named X, XFloating and XRatio. No method here computes
         * one from another, so a Ratio or Floating value is only what was stored, and nothing
         * keeps the three of a trio consistent.
         */
        public static class SummaryInfoBean {

            /**
             * All counts are ints, so a value above 2,147,483,647 can't be held, and an unset
             * count can't be told apart from a real 0.
             */
            private int authMobileCount;
            private int authMobileCountFloating;
            private int callPhoneCount;
            private int callPhoneCountFloating;
            private int communicationCount;
            private int communicationCountFloating;
            private int forwardingCount;
            private int forwardingCountFloating;
            /**
             * Floating values are signed ints like the counts; nothing here limits them to
             * positive numbers.
             */
            private int phoneBookCount;
            private int phoneBookCountFloating;
            private int praiseCount;
            private int praiseCountFloating;
            private int userCount;
            private int userCountFloating;
            private int viewCount;
            private int viewCountFloating;
            private int weChatContactCount;
            private int weChatContactCountFloating;
            /**
             * authMobileCountRatio is declared among the counts, while the other eight Ratio
             * fields come after the Ratio accessors; where a field is declared does not change how
             * the accessors reach it.
             */
            private int authMobileCountRatio;

            /**
             * The nine Ratio getter and setter pairs come first, each bound to the field of the
             * same name; the count and Floating pairs follow further down.
             */
            public int getAuthMobileCountRatio() {
                return authMobileCountRatio;
            }

            public void setAuthMobileCountRatio(int authMobileCountRatio) {
                this.authMobileCountRatio = authMobileCountRatio;
            }

            public int getCallPhoneCountRatio() {
                return callPhoneCountRatio;
            }

            public void setCallPhoneCountRatio(int callPhoneCountRatio) {
                this.callPhoneCountRatio = callPhoneCountRatio;
            }

            public int getCommunicationCountRatio() {
                return communicationCountRatio;
            }

            public void setCommunicationCountRatio(int communicationCountRatio) {
                this.communicationCountRatio = communicationCountRatio;
            }

            public int getForwardingCountRatio() {
                return forwardingCountRatio;
            }

            public void setForwardingCountRatio(int forwardingCountRatio) {
                this.forwardingCountRatio = forwardingCountRatio;
            }

            public int getPhoneBookCountRatio() {
                return phoneBookCountRatio;
            }

            public void setPhoneBookCountRatio(int phoneBookCountRatio) {
                this.phoneBookCountRatio = phoneBookCountRatio;
            }

            public int getPraiseCountRatio() {
                return praiseCountRatio;
            }

            public void setPraiseCountRatio(int praiseCountRatio) {
                this.praiseCountRatio = praiseCountRatio;
            }

            public int getUserCountRatio() {
                return userCountRatio;
            }

            public void setUserCountRatio(int userCountRatio) {
                this.userCountRatio = userCountRatio;
            }

            public int getViewCountRatio() {
                return viewCountRatio;
            }

            public void setViewCountRatio(int viewCountRatio) {
                this.viewCountRatio = viewCountRatio;
            }

            public int getWeChatContactCountRatio() {
                return weChatContactCountRatio;
            }

            public void setWeChatContactCountRatio(int weChatContactCountRatio) {
                this.weChatContactCountRatio = weChatContactCountRatio;
            }

            /**
             * These eight Ratio fields sit below methods that use them, which Java allows because
             * instance fields are in scope across the whole class body.
             */
            private int callPhoneCountRatio;
            private int communicationCountRatio;
            private int forwardingCountRatio;
            private int phoneBookCountRatio;
            private int praiseCountRatio;
            private int userCountRatio;
            private int viewCountRatio;
            private int weChatContactCountRatio;
            /**
             * Count and Floating accessors follow in the same metric order as the fields: auth
             * mobile, call phone, communication, forwarding, phone book, praise, user, view and
             * WeChat contact.
             */
            public int getAuthMobileCount() {
                return authMobileCount;
            }

            public void setAuthMobileCount(int authMobileCount) {
                this.authMobileCount = authMobileCount;
            }

            public int getAuthMobileCountFloating() {
                return authMobileCountFloating;
            }

            public void setAuthMobileCountFloating(int authMobileCountFloating) {
                this.authMobileCountFloating = authMobileCountFloating;
            }

            /**
             * Each setter stores its argument unchanged: setCallPhoneCount(5) makes
             * getCallPhoneCount() return 5, while getCallPhoneCountFloating() and
             * getCallPhoneCountRatio() keep their own values.
             */
            public int getCallPhoneCount() {
                return callPhoneCount;
            }

            public void setCallPhoneCount(int callPhoneCount) {
                this.callPhoneCount = callPhoneCount;
            }

            public int getCallPhoneCountFloating() {
                return callPhoneCountFloating;
            }

            public void setCallPhoneCountFloating(int callPhoneCountFloating) {
                this.callPhoneCountFloating = callPhoneCountFloating;
            }

            public int getCommunicationCount() {
                return communicationCount;
            }

            public void setCommunicationCount(int communicationCount) {
                this.communicationCount = communicationCount;
            }

            public int getCommunicationCountFloating() {
                return communicationCountFloating;
            }

            public void setCommunicationCountFloating(int communicationCountFloating) {
                this.communicationCountFloating = communicationCountFloating;
            }

            public int getForwardingCount() {
                return forwardingCount;
            }

            public void setForwardingCount(int forwardingCount) {
                this.forwardingCount = forwardingCount;
            }

            public int getForwardingCountFloating() {
                return forwardingCountFloating;
            }

            public void setForwardingCountFloating(int forwardingCountFloating) {
                this.forwardingCountFloating = forwardingCountFloating;
            }

            public int getPhoneBookCount() {
                return phoneBookCount;
            }

            public void setPhoneBookCount(int phoneBookCount) {
                this.phoneBookCount = phoneBookCount;
            }

            public int getPhoneBookCountFloating() {
                return phoneBookCountFloating;
            }

            public void setPhoneBookCountFloating(int phoneBookCountFloating) {
                this.phoneBookCountFloating = phoneBookCountFloating;
            }

            /**
             * praiseCount, praiseCountFloating and praiseCountRatio are three independent fields;
             * an unset praise metric reads 0 in all three getters.
             */
            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getPraiseCountFloating() {
                return praiseCountFloating;
            }

            public void setPraiseCountFloating(int praiseCountFloating) {
                this.praiseCountFloating = praiseCountFloating;
            }

            public int getUserCount() {
                return userCount;
            }

            public void setUserCount(int userCount) {
                this.userCount = userCount;
            }

            public int getUserCountFloating() {
                return userCountFloating;
            }

            public void setUserCountFloating(int userCountFloating) {
                this.userCountFloating = userCountFloating;
            }

            /**
             * Changing viewCount does not recompute viewCountFloating or viewCountRatio; each must
             * be set on its own.
             */
            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getViewCountFloating() {
                return viewCountFloating;
            }

            public void setViewCountFloating(int viewCountFloating) {
                this.viewCountFloating = viewCountFloating;
            }

            public int getWeChatContactCount() {
                return weChatContactCount;
            }

            public void setWeChatContactCount(int weChatContactCount) {
                this.weChatContactCount = weChatContactCount;
            }

            /**
             * The last accessor pair in the class; another metric in this pattern would need its
             * own count, Floating and Ratio fields and six accessors.
             */
            public int getWeChatContactCountFloating() {
                return weChatContactCountFloating;
            }

            public void setWeChatContactCountFloating(int weChatContactCountFloating) {
                this.weChatContactCountFloating = weChatContactCountFloating;
            }
        }
    }
}
