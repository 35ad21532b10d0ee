/*
 * Models the response for one visitor looked up by traffic id. An envelope with code, message,
 * success flag and time stamp holds a DataBean that wraps a single VisitorInfoBean. Access runs
 * from the envelope through getData() to getVisitorInfo(), and each step is null until set, so
 * both need a null check before visitor fields are read. Unlike the test paper entity, none of
 * these classes implements Serializable.
 */
package com.business.opportunities.entity;

public class TrafficInfoByIdEntity {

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
         * The only field of DataBean; a null here means no visitor was set, even when DataBean
         * itself is non-null.
         */
        private VisitorInfoBean visitorInfo;

        public VisitorInfoBean getVisitorInfo() {
            return visitorInfo;
        }

        public void setVisitorInfo(VisitorInfoBean visitorInfo) {
            this.visitorInfo = visitorInfo;
        }

        public static class VisitorInfoBean {

            /**
             * gmtVisit is a long that reads 0 when unset; no unit or time zone is applied here.
             */
            private long gmtVisit;
            /**
             * mobile, visitorAvatar, visitorName, wechat and clueLevel start as "", so their
             * getters return empty text rather than null until a setter stores null.
             */
            private String mobile="";
            /**
             * sourceText and trafficId have no initializer and read as null until set.
             */
            private String sourceText;
            private String trafficId;
            /**
             * A long count, whereas the page-list row keeps visitCount as a float and exposes it
             * only as text.
             */
            private long visitCount;
            private String visitorAvatar="";
            private String visitorName="";
            private String wechat="";
            private String clueLevel="";

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public void setGmtVisit(long gmtVisit) {
                this.gmtVisit = gmtVisit;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSourceText() {
                return sourceText;
            }

            public void setSourceText(String sourceText) {
                this.sourceText = sourceText;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public long getVisitCount() {
                return visitCount;
            }

            public void setVisitCount(long visitCount) {
                this.visitCount = visitCount;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public void setVisitorAvatar(String visitorAvatar) {
                this.visitorAvatar = visitorAvatar;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }
}
