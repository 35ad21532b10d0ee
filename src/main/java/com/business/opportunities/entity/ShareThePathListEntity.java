/*
 * Holds one paged reply about a share path: a status envelope (code, message, success flag,
 * timestamp) wraps a DataBean. The DataBean carries a next-page flag, an avatar and card name in
 * MineBean, and a list of ListBean visit records. Every member is a plain field with a getter and
 * setter, so the only logic lies in the field initializers and in how the two children flags share
 * one field. Readers reach the data through getData() and then getList() or getMine(), and each of
 * these returns null if it was never set.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * 分享路径
 */
public class ShareThePathListEntity {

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
         * A boolean field starts false, so a reply that never sets hasNextPage reads as having no
         * next page.
         */
        private boolean hasNextPage;
        private MineBean mine;
        /**
         * list stays null until setList is called; the setter stores the given reference and
         * getList hands back that same object, so changes made through it show in this DataBean.
         */
        private List<ListBean> list;

        public MineBean getMine() {
            return mine;
        }

        public void setMine(MineBean mine) {
            this.mine = mine;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One visit record; numeric fields start at 0 and String fields at null, except scaleType
         * and serviceId, whose initializers supply a value when no setter runs.
         */
        public static class ListBean {
            private long busId;
            /**
             * scaleType starts as the empty string rather than null, so getScaleType returns ""
             * for a record where it was never set; setScaleType(null) still stores null.
             */
            private String scaleType = "";
            /**
             * serviceId starts as the text "0", a String and not a number; a record built without
             * setServiceId reports "0".
             */
            private String serviceId = "0";
            private String newShareRelationId;
            private String clientIp;
            /**
             * routeId is an int while busId is a long, so routeId holds only values within the int
             * range.
             */
            private int routeId;
            private long gmtVisit;
            private String ipAddress;
            private String sex;
            private String shareRelationId;
            private String visitorAvatar;
            private String visitorName;
            private boolean hasChildren;
            /**
             * isHasChildren backs both accessor pairs: isHasChildren()/setHasChildren and
             * isIsHasChildren()/setIsHasChildren all read or write this one field, so
             * setHasChildren(true) makes isIsHasChildren() return true as well.
             */
            private boolean isHasChildren;
            private String avatar;
            private String cardIdStr;
            private String cardName;

            public long getBusId() {
                return busId;
            }

            public void setBusId(long busId) {
                this.busId = busId;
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

            public String getNewShareRelationId() {
                return newShareRelationId;
            }

            public void setNewShareRelationId(String newShareRelationId) {
                this.newShareRelationId = newShareRelationId;
            }

            public String getClientIp() {
                return clientIp;
            }

            public void setClientIp(String clientIp) {
                this.clientIp = clientIp;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public void setGmtVisit(long gmtVisit) {
                this.gmtVisit = gmtVisit;
            }

            public String getIpAddress() {
                return ipAddress;
            }

            public void setIpAddress(String ipAddress) {
                this.ipAddress = ipAddress;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShareRelationId() {
                return shareRelationId;
            }

            public void setShareRelationId(String shareRelationId) {
                this.shareRelationId = shareRelationId;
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

            public boolean isHasChildren() {
                return isHasChildren;
            }

            /**
             * Writes the isHasChildren field, not hasChildren, so either setter changes what both
             * getters return.
             */
            public void setHasChildren(boolean hasChildren) {
                isHasChildren = hasChildren;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCardIdStr() {
                return cardIdStr;
            }

            public void setCardIdStr(String cardIdStr) {
                this.cardIdStr = cardIdStr;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            /**
             * Returns the same field as isHasChildren(); the two getters can never disagree.
             */
            public boolean isIsHasChildren() {
                return isHasChildren;
            }

            public void setIsHasChildren(boolean isHasChildren) {
                this.isHasChildren = isHasChildren;
            }

            public int getRouteId() {
                return routeId;
            }

            public void setRouteId(int routeId) {
                this.routeId = routeId;
            }
        }

        /**
         * MineBean holds only an avatar and a card name, the same names ListBean uses for its own
         * fields, but the two classes are separate and share no state.
         */
        public static class MineBean {
            private String avatar;
            private String cardName;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }
        }
    }
}
