/*
 * Describes a customer detail response: the outer object carries the call status and a DataBean
 * that wraps one CustomerInfoBean, whose childList holds PartnerClientEntity.DataDTO.ListDTO
 * entries. Accessors read and write single fields, with two exceptions in the nested ChildList.
 * There, getVisitCount turns the stored double into a whole-number string, and getLastTime uses
 * that string and DateTimeUtils.formatDateTime to build a display line. Several String fields
 * start as empty strings rather than null. Unlike CreateEditGoodsEntity, none of these classes
 * implements Serializable.
 */
package com.business.opportunities.entity;

import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;

import java.util.List;

public class CustomerInfoDetailEntity {

    /**
     * The status code is kept as a String and is null until set.
     */
    private String code;
    /**
     * Reaching a customer field takes getData().getCustomerInfo(), and either step can return null
     * when nothing was set.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive boolean, so an unset value reads as false.
     */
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

    /**
     * Static, so it can be created without an outer CustomerInfoDetailEntity instance.
     */
    public static class DataBean {

        private CustomerInfoBean customerInfo;

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(CustomerInfoBean customerInfo) {
            this.customerInfo = customerInfo;
        }

        public static class CustomerInfoBean {

            /**
             * The fields given "" here (address, customerName, shareUserName, shortName,
             * visitorName, website) return "" before any setter runs. remark, signState and
             * trafficId have no initializer and start as null. A setter called with null still
             * replaces the "" default with null.
             */
            private String address = "";
            /**
             * Elements are PartnerClientEntity.DataDTO.ListDTO from the partner package, not the
             * ChildList class nested below. The list is null until set, and the setter keeps the
             * caller's list reference without copying it.
             */
            private List<PartnerClientEntity.DataDTO.ListDTO> childList;
            private String customerName = "";
            /**
             * These counters are long and read 0 when unset.
             */
            private long followUpDays;
            private long gmtCreate;
            private long interactCount;
            /**
             * Held as a double, so the amount is binary floating point, and any rounding or
             * display formatting is left to callers.
             */
            private double contractAmount;
            private String remark;
            /**
             * This field is an int, while ChildList stores its own shareUserId as a long, so
             * copying a value from ChildList into this field needs an explicit narrowing cast.
             */
            private int shareUserId;
            private String shareUserName = "";
            private String shortName = "";
            private String signState;
            private String trafficId;
            private String visitorName = "";
            private String website = "";

            public List<PartnerClientEntity.DataDTO.ListDTO> getChildList() {
                return childList;
            }

            public void setChildList(List<PartnerClientEntity.DataDTO.ListDTO> childList) {
                this.childList = childList;
            }

            public long getFollowUpDays() {
                return followUpDays;
            }

            public void setFollowUpDays(long followUpDays) {
                this.followUpDays = followUpDays;
            }

            public long getInteractCount() {
                return interactCount;
            }

            public void setInteractCount(long interactCount) {
                this.interactCount = interactCount;
            }

            public double getContractAmount() {
                return contractAmount;
            }

            public void setContractAmount(double contractAmount) {
                this.contractAmount = contractAmount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSignState() {
                return signState;
            }

            public void setSignState(String signState) {
                this.signState = signState;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getShareUserId() {
                return shareUserId;
            }

            public void setShareUserId(int shareUserId) {
                this.shareUserId = shareUserId;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public void setShareUserName(String shareUserName) {
                this.shareUserName = shareUserName;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }


            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            /**
             * A static nested record whose fields have no initializers, so its Strings and lists
             * start as null and its numbers as 0. Only getLastTime and the two visit-count getters
             * compute anything; the rest just store values.
             */
            public static class ChildList {

                private int clueId;
                private int clueLevel;
                private String cluePosition;
                /**
                 * followUpCount, triggerCount and operateUserId are long and read 0 when unset.
                 */
                private long followUpCount;
                private long gmtCustomer;
                private long gmtOperate;
                private long gmtVisit;
                private double interactionRate;
                /**
                 * labelList and smartLabelList are List<?>, so elements come back as Object and
                 * callers must cast them; through this type nothing but null can be added.
                 */
                private List<?> labelList;
                private String mobile;
                private String operatePrefixDesc;
                private String operateSuffixDesc;
                private String operateType;
                private long operateUserId;
                private String parentTrafficId;
                private String sex;
                private long shareUserId;
                private String shareUserName;
                private List<?> smartLabelList;
                private String trafficId;
                private long triggerCount;
                /**
                 * Stored as a double but shown as a whole number by getVisitCount; getVisitCountD
                 * exposes the raw value.
                 */
                private double visitCount;
                private String visitorAvatar;
                private String visitorId;
                private String visitorName;

                /**
                 * Builds the last-visit caption by comparing the rounded text from getVisitCount
                 * against "0". A count that formats to "0", such as 0.0 or 0.4, yields the fixed
                 * no-visit text and never formats gmtVisit. Otherwise, with visitCount 3.0, the
                 * second branch fills the pattern with the formatted gmtVisit and "3", giving
                 * "最近访问 <date>(共3次)".
                 */
                public String getLastTime() {
                    String lastTime;

                    if ("0".equals(getVisitCount())) {
                        lastTime = "最近访问 暂无";
                    } else {
                        // The first %s receives whatever DateTimeUtils.formatDateTime returns for
                        // gmtVisit, inserted as is. That includes the case where gmtVisit was
                        // never set and is 0 while visitCount is non-zero.
                        lastTime = String.format("最近访问 %s(共%s次)", DateTimeUtils.formatDateTime(getGmtVisit()), getVisitCount());
                    }
                    return lastTime;

                }

                public int getClueId() {
                    return clueId;
                }

                public void setClueId(int clueId) {
                    this.clueId = clueId;
                }

                public int getClueLevel() {
                    return clueLevel;
                }

                public void setClueLevel(int clueLevel) {
                    this.clueLevel = clueLevel;
                }

                public String getCluePosition() {
                    return cluePosition;
                }

                public void setCluePosition(String cluePosition) {
                    this.cluePosition = cluePosition;
                }

                public long getFollowUpCount() {
                    return followUpCount;
                }

                public void setFollowUpCount(long followUpCount) {
                    this.followUpCount = followUpCount;
                }

                public long getGmtCustomer() {
                    return gmtCustomer;
                }

                public void setGmtCustomer(long gmtCustomer) {
                    this.gmtCustomer = gmtCustomer;
                }

                public long getGmtOperate() {
                    return gmtOperate;
                }

                public void setGmtOperate(long gmtOperate) {
                    this.gmtOperate = gmtOperate;
                }

                public long getGmtVisit() {
                    return gmtVisit;
                }

                public void setGmtVisit(long gmtVisit) {
                    this.gmtVisit = gmtVisit;
                }

                public double getInteractionRate() {
                    return interactionRate;
                }

                public void setInteractionRate(double interactionRate) {
                    this.interactionRate = interactionRate;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getOperatePrefixDesc() {
                    return operatePrefixDesc;
                }

                public void setOperatePrefixDesc(String operatePrefixDesc) {
                    this.operatePrefixDesc = operatePrefixDesc;
                }

                public String getOperateSuffixDesc() {
                    return operateSuffixDesc;
                }

                public void setOperateSuffixDesc(String operateSuffixDesc) {
                    this.operateSuffixDesc = operateSuffixDesc;
                }

                public String getOperateType() {
                    return operateType;
                }

                public void setOperateType(String operateType) {
                    this.operateType = operateType;
                }

                public long getOperateUserId() {
                    return operateUserId;
                }

                public void setOperateUserId(long operateUserId) {
                    this.operateUserId = operateUserId;
                }

                public String getParentTrafficId() {
                    return parentTrafficId;
                }

                public void setParentTrafficId(String parentTrafficId) {
                    this.parentTrafficId = parentTrafficId;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public long getShareUserId() {
                    return shareUserId;
                }

                public void setShareUserId(long shareUserId) {
                    this.shareUserId = shareUserId;
                }

                public String getShareUserName() {
                    return shareUserName;
                }

                public void setShareUserName(String shareUserName) {
                    this.shareUserName = shareUserName;
                }

                public String getTrafficId() {
                    return trafficId;
                }

                public void setTrafficId(String trafficId) {
                    this.trafficId = trafficId;
                }

                public long getTriggerCount() {
                    return triggerCount;
                }

                public void setTriggerCount(long triggerCount) {
                    this.triggerCount = triggerCount;
                }

                /**
                 * Returns the stored double without rounding, for callers that need the numeric
                 * value rather than the display text.
                 */
                public double getVisitCountD() {
                    return visitCount;
                }

                /**
                 * Formats with zero decimal places, so 2.6 gives "3" and 2.4 gives "2".
                 * String.format here uses the default locale, and getLastTime depends on this text
                 * being exactly "0" for a zero count.
                 */
                public String getVisitCount() {
                    return String.format("%.0f", visitCount);
                }

                /**
                 * Takes a double; whole counts passed as int or long widen automatically.
                 */
                public void setVisitCount(double visitCount) {
                    this.visitCount = visitCount;
                }


                public String getVisitorAvatar() {
                    return visitorAvatar;
                }

                public void setVisitorAvatar(String visitorAvatar) {
                    this.visitorAvatar = visitorAvatar;
                }

                public String getVisitorId() {
                    return visitorId;
                }

                public void setVisitorId(String visitorId) {
                    this.visitorId = visitorId;
                }

                public String getVisitorName() {
                    return visitorName;
                }

                public void setVisitorName(String visitorName) {
                    this.visitorName = visitorName;
                }

                public List<?> getLabelList() {
                    return labelList;
                }

                /**
                 * Stores the caller's list reference directly, so later changes the caller makes
                 * to that list are visible through getLabelList.
                 */
                public void setLabelList(List<?> labelList) {
                    this.labelList = labelList;
                }

                public List<?> getSmartLabelList() {
                    return smartLabelList;
                }

                public void setSmartLabelList(List<?> smartLabelList) {
                    this.smartLabelList = smartLabelList;
                }
            }
        }
    }
}
