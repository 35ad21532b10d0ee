/*
 * Holds one marketing activity record. It carries visitor details (id, name, avatar, type, user
 * id, sex, mobile, IP, OS), publisher details, business fields, radar and news titles, an action
 * type and value, stay length and creation time. Records form a tree: childList holds more records
 * of the same type, with hasChildren stored beside it. forwardTrafficList holds
 * ForwardTrafficListBean entries. The class is Cloneable and exposes a public shallow clone.
 * ActionValBean is a separate nested type with file URL, thumbnail and type fields, while the
 * actionVal field itself is a plain String.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketDataBaseEntity implements Serializable, Cloneable {
    private String publisherAvatar;
    /**
     * A long here, while ForwardTrafficListBean.visitorType is a String, so copying a value
     * between the two needs a conversion.
     */
    private long visitorType;
    private boolean openRv;
    private boolean partner;
    private long busId;
    private String ipAddress;
    private long clueId;
    private int visitorUserId;
    private String sex;
    private String mobile;
    private String busDomain;
    private String clientIp;
    private String visitorName;
    private String shareCardIdStr;
    private String busType;
    /**
     * Mutable list that is returned as is. Entries are shared between a record and its clone, as
     * described at clone.
     */
    private java.util.List<ForwardTrafficListBean> forwardTrafficList;
    private String osName;
    private String busStr;
    private String scaleType;
    private String radarId;
    private String publisherName;
    private String newsTitle;
    /**
     * Read-only int that defaults to 0 when absent. Nothing here states its unit.
     */
    private int stayLength;
    private String visitorId;
    private String partnerHeadPortrait;
    private String trackFlag;
    /**
     * Stored as a single String. setActionVal replaces the whole value and does no parsing.
     */
    private String actionVal;
    private String radarTitle;
    /**
     * Raw long with no conversion here, so formatting it as a date is left to callers.
     */
    private long gmtCreate;
    /**
     * Stored apart from childList. setHasChildren does not touch childList, and setChildList does
     * not update hasChildren, so code changing one must keep the other in step itself.
     */
    private int hasChildren;
    private String trafficId;
    private int shareUserId;
    private String innerUrl;
    private String publisherType;
    private String visitorAvatar;
    private String actionType;
    private String serviceId;
    /**
     * Elements are the enclosing type, so records can nest to any depth. It is declared as
     * ArrayList, not List, so setChildList accepts only that concrete type.
     */
    private ArrayList<MarketDataBaseEntity> childList;
    /**
     * Read-only int. An absent value reads as 0.
     */
    private int isPublic;

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public long getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(long visitorType) {
        this.visitorType = visitorType;
    }

    public boolean isOpenRv() {
        return openRv;
    }

    public void setOpenRv(boolean openRv) {
        this.openRv = openRv;
    }

    public boolean isPartner() {
        return partner;
    }

    public long getBusId() {
        return busId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }

    public int getVisitorUserId() {
        return visitorUserId;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBusDomain() {
        return busDomain;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getShareCardIdStr() {
        return shareCardIdStr;
    }

    public String getBusType() {
        return busType;
    }

    public java.util.List<ForwardTrafficListBean> getForwardTrafficList() {
        return forwardTrafficList;
    }

    public String getOsName() {
        return osName;
    }

    public String getBusStr() {
        return busStr;
    }

    public String getScaleType() {
        return scaleType;
    }

    public String getRadarId() {
        return radarId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public int getStayLength() {
        return stayLength;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getPartnerHeadPortrait() {
        return partnerHeadPortrait;
    }

    public String getTrackFlag() {
        return trackFlag;
    }

    public String getActionVal() {
        return actionVal;
    }

    public void setActionVal(String actionVal) {
        this.actionVal = actionVal;
    }

    public String getRadarTitle() {
        return radarTitle;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getTrafficId() {
        return trafficId;
    }

    public void setTrafficId(String trafficId) {
        this.trafficId = trafficId;
    }

    public int getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(int shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getInnerUrl() {
        return innerUrl;
    }

    public String getPublisherType() {
        return publisherType;
    }

    public String getVisitorAvatar() {
        return visitorAvatar;
    }

    public void setVisitorAvatar(String visitorAvatar) {
        this.visitorAvatar = visitorAvatar;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ArrayList<MarketDataBaseEntity> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<MarketDataBaseEntity> childList) {
        this.childList = childList;
    }

    /**
     * Object.clone makes a shallow copy: primitives and String references are copied, but the copy
     * shares the childList and forwardTrafficList objects with the original. For example, if a has
     * 2 children and b = a.clone(), then b.getChildList().add(x) makes a.getChildList().size()
     * equal 3. Because the class implements Cloneable, the declared CloneNotSupportedException is
     * not thrown here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getIsPublic() {
        return isPublic;
    }

    /**
     * Nested entry of forwardTrafficList. Only avatar and visitorType can be set; trafficId and
     * clueId are read-only.
     */
    public static class ForwardTrafficListBean implements Serializable {
        private String avatar;
        private String trafficId;
        /**
         * Text here, unlike the long visitorType of the outer class.
         */
        private String visitorType;
        private long clueId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTrafficId() {
            return trafficId;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public long getClueId() {
            return clueId;
        }
    }

    /**
     * Standalone nested type. No field in the outer class is declared with this type.
     */
    public static class ActionValBean implements Serializable {
        private String fileUrl;
        private String thumb;
        private String type;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }
    }
}
