/*
 * Holds a paged visit list: an envelope of code, message, success and time stamp around a DataBean
 * with a total and ListBean entries. Each ListBean records one visit to a business item and,
 * besides plain accessors, builds display text: getViewTitle maps accessBusType to a fixed label,
 * while getVisitorCount and getVisitor format the visitor numbers into HTML font markup. Several
 * string fields start with defaults, so their getters are non-null until a setter stores null.
 */
package com.business.opportunities.entity;

import java.util.List;

public class ClairaudientDataEntity {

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
         * Set on its own and not computed from list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String accessBusType;
            private long busId;
            /**
             * Defaults of "" (and "0" for serviceId) keep these getters non-null until a setter
             * replaces them; passing null to a setter removes that guarantee.
             */
            private String busIdEncrypt = "";
            private String busPicPath = "";
            private String busTitle;
            private long gmtCreate;
            private long gmtVisit;
            private String id;
            private String visitorAvatars = "";
            /**
             * Counts are floats but appear as whole numbers in the formatting getters below.
             */
            private float visitorCount;
            private float wholeVisitorCount;
            private String busStr = "";
            private String viewTitle = "";
            private String suffix = "";
            private String infoType = "";
            private String serviceId = "0";
            private String scaleType = "";
            /**
             * Nested card data from another entity, null until setCardInfo.
             */
            private VCardInfoEntity.DataBean.VCardInfoBean cardInfo;

            public VCardInfoEntity.DataBean.VCardInfoBean getCardInfo() {
                return cardInfo;
            }

            public void setCardInfo(VCardInfoEntity.DataBean.VCardInfoBean cardInfo) {
                this.cardInfo = cardInfo;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getBusStr() {
                return busStr;
            }

            public void setBusStr(String busStr) {
                this.busStr = busStr;
            }

            public String getBusIdEncrypt() {
                return busIdEncrypt;
            }

            public void setBusIdEncrypt(String busIdEncrypt) {
                this.busIdEncrypt = busIdEncrypt;
            }

            public String getScaleType() {
                return scaleType;
            }

            public void setScaleType(String scaleType) {
                this.scaleType = scaleType;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setViewTitle(String viewTitle) {
                this.viewTitle = viewTitle;
            }

            /**
             * The label comes from accessBusType by exact string match: "304" returns 查看了直播 and
             * "001002" returns 查看了资讯, while an unlisted code such as "008" or "04" returns an
             * empty string. accessBusType must be set first, because a switch on a null String
             * throws NullPointerException.
             */
            public String getViewTitle() {

                switch (getAccessBusType()) {
                    case "003":
                        return "查看了招聘信息";
                    case "004":
                        return "查看了案例展示";
                    case "005":
                        return "查看了产品介绍";
                    case "006":
                        return "查看了业务百科";
                    case "007":
                        return "查看了客户问答";
                    case "014":
                        return "查看了企业宣传册";
                    case "001002":
                        return "查看了资讯";
                    case "304":
                        return "查看了直播";
                    case "305":
                        return "查看了商品";
                    case "307":
                        return "查看了课程";

                }
                return "";
            }

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public String getAccessBusType() {
                return accessBusType;
            }

            public void setAccessBusType(String accessBusType) {
                this.accessBusType = accessBusType;
            }

            public long getBusId() {
                return busId;
            }

            public void setBusId(long busId) {
                this.busId = busId;
            }

            public String getBusPicPath() {
                return busPicPath;
            }

            public void setBusPicPath(String busPicPath) {
                this.busPicPath = busPicPath;
            }

            public String getBusTitle() {
                return busTitle;
            }

            public void setBusTitle(String busTitle) {
                this.busTitle = busTitle;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public void setGmtVisit(long gmtVisit) {
                this.gmtVisit = gmtVisit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVisitorAvatars() {
                return visitorAvatars;
            }

            public void setVisitorAvatars(String visitorAvatars) {
                this.visitorAvatars = visitorAvatars;
            }

            /**
             * Returns the raw float, unlike getVisitorCount.
             */
            public float getWholeVisitorCount() {
                return wholeVisitorCount;
            }

            public void setWholeVisitorCount(float wholeVisitorCount) {
                this.wholeVisitorCount = wholeVisitorCount;
            }

            /**
             * Returns text, not the float: %.0f rounds to a whole number, so 12.6f gives <font
             * color="#4F91FF">13人</font>查看, and String.format uses the default locale to print the
             * digits.
             */
            public String getVisitorCount() {
                return String.format("<font color=\"#4F91FF\">%.0f人</font>查看", visitorCount);
            }

            /**
             * Takes the raw float while the getter of the same name returns formatted text, so the
             * number cannot be read back as a float from this class.
             */
            public void setVisitorCount(float visitorCount) {
                this.visitorCount = visitorCount;
            }

            /**
             * Formats both counts into one string: visitorCount 3 and wholeVisitorCount 10 give
             * <font color="#4F91FF">3人/10人</font>查看.
             */
            public String getVisitor() {
                return String.format("<font color=\"#4F91FF\">%.0f人/%.0f人</font>查看", visitorCount, wholeVisitorCount);
            }
        }
    }
}
