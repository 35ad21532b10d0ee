/*
 * Models one page of traffic records. An envelope with code, message, success flag and time stamp
 * holds a DataBean with a total and a list of ListBean rows, and each row holds lists of smart
 * labels, labels and contacts. Most members are plain accessors. The exceptions are getVisitCount
 * and SmartLabelList.getViewCount, which turn their float fields into whole-number text, and
 * getLastTime, which builds a display line from getVisitCount and getGmtVisit through
 * DateTimeUtils.formatDateTime. getLastTime therefore reads visitCount and gmtVisit, and falls
 * back to their 0 defaults if they were never set.
 */
package com.business.opportunities.entity;

import com.business.opportunities.Util.DateTimeUtils;

import java.util.List;

public class TrafficPageListEntity {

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
         * Stored apart from list; nothing here keeps total equal to list.size(), so with 20 rows
         * loaded total can still report 135.
         */
        private int total;
        /**
         * Null until set; a null list and an empty list are different states for code that
         * iterates the rows.
         */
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

            private String clueEnterprise;
            /**
             * An int here, while ToWriteUpDataEntity holds clueId as a long, so copying it across
             * widens without loss.
             */
            private int clueId;
            private String cluePosition;
            /**
             * Feeds getLastTime's date text; when unset it is 0, and that 0 is passed to
             * DateTimeUtils.formatDateTime whenever the visit count text is not "0".
             */
            private long gmtVisit;
            /**
             * clueName and clueLevel start as "", unlike the other String fields in this row,
             * which start as null.
             */
            private String clueName="";
            private String clueLevel="";
            private long gmtClue;//创建时间
            private long gmtCustomer;

            /**
             * A float that its getter returns as-is, with no rounding or formatting, unlike
             * visitCount.
             */
            private float interactionRate;

            private long initialShareUserId;
            private String initialShareUserName;//归属

            /**
             * Kept as a float and returned raw, so a value such as 2.5 is not rounded here.
             */
            private float noFollowUpDays;//未跟进
            private List<ContactListBean> contactList;

            private String mobile;
            private String sex;
            private String trafficId;

            /**
             * A float whose getter returns the number unchanged, while visitCount's getter formats
             * it as text.
             */
            private float triggerCount;
            /**
             * Written as a float through setVisitCount but read back only as rounded text through
             * getVisitCount; no getter returns the stored float.
             */
            private float visitCount;

            /**
             * Defaults to false and changes only through setShowHeader; no other field in the row
             * sets it.
             */
            private boolean showHeader;
            private List<SmartLabelList> smartLabelList;
            private String visitorAvatar;
            private String visitorName;
            private int visitorType;
            /**
             * labelList, contactList and smartLabelList are null until set, and each setter stores
             * the caller's list reference itself rather than a copy.
             */
            private List<LabelListBean> labelList;

            public long getGmtClue() {
                return gmtClue;
            }

            public void setGmtClue(long gmtClue) {
                this.gmtClue = gmtClue;
            }

            public long getGmtCustomer() {
                return gmtCustomer;
            }

            public void setGmtCustomer(long gmtCustomer) {
                this.gmtCustomer = gmtCustomer;
            }

            public float getNoFollowUpDays() {
                return noFollowUpDays;
            }

            public void setNoFollowUpDays(float noFollowUpDays) {
                this.noFollowUpDays = noFollowUpDays;
            }

            public long getInitialShareUserId() {
                return initialShareUserId;
            }

            public void setInitialShareUserId(long initialShareUserId) {
                this.initialShareUserId = initialShareUserId;
            }

            public String getInitialShareUserName() {
                return initialShareUserName;
            }

            public void setInitialShareUserName(String initialShareUserName) {
                this.initialShareUserName = initialShareUserName;
            }

            public float getInteractionRate() {
                return interactionRate;
            }

            public void setInteractionRate(float interactionRate) {
                this.interactionRate = interactionRate;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }

            public boolean isShowHeader() {
                return showHeader;
            }

            public void setShowHeader(boolean showHeader) {
                this.showHeader = showHeader;
            }

            public List<SmartLabelList> getSmartLabelList() {
                return smartLabelList;
            }

            public void setSmartLabelList(List<SmartLabelList> smartLabelList) {
                this.smartLabelList = smartLabelList;
            }

            /**
             * Builds the visit line from the rounded visit count. When getVisitCount() yields "0"
             * it returns the fixed no-visit text; otherwise it fills the template with the
             * formatted gmtVisit and the count.
             */
            public String getLastTime() {
                // Compares text, not numbers, so any visitCount that rounds to zero counts as no
                // visit: 0.3f formats as "0" and takes this branch, while 0.5f formats as "1" and
                // does not.
                if ("0".equals(getVisitCount())) {
                    return "最近访问 暂无";
                } else {
                    // With visitCount 3.0f, the first %s gets
                    // DateTimeUtils.formatDateTime(gmtVisit) and the second gets "3".
                    // getVisitCount is called again here, so the same rounding as the check above
                    // applies.
                    return String.format("最近访问 %s(共%s次)", DateTimeUtils.formatDateTime(getGmtVisit()), getVisitCount());
                }
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public void setClueEnterprise(String clueEnterprise) {
                this.clueEnterprise = clueEnterprise;
            }

            public int getClueId() {
                return clueId;
            }

            public void setClueId(int clueId) {
                this.clueId = clueId;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public float getTriggerCount() {
                return triggerCount;
            }

            public void setTriggerCount(float triggerCount) {
                this.triggerCount = triggerCount;
            }

            /**
             * Formats the float with %.0f, which rounds half up to a whole number with no decimal
             * point: 12.0f gives "12", 2.5f gives "3" and 0.49f gives "0". String.format uses the
             * default locale here.
             */
            public String getVisitCount() {
                return String.format("%.0f", visitCount);
            }

            /**
             * Stores the raw float; rounding happens only when the value is read.
             */
            public void setVisitCount(float visitCount) {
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

            public int getVisitorType() {
                return visitorType;
            }

            public void setVisitorType(int visitorType) {
                this.visitorType = visitorType;
            }

            public List<ContactListBean> getContactList() {
                return contactList;
            }

            public void setContactList(List<ContactListBean> contactList) {
                this.contactList = contactList;
            }

            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            /**
             * One smart-label entry: label text, label type and a float view count that, like
             * visitCount, is read back only as rounded text.
             */
            public static class SmartLabelList {

                private String label;
                private float viewCount;
                private String labelType;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getLabelType() {
                    return labelType;
                }

                public void setLabelType(String labelType) {
                    this.labelType = labelType;
                }

                /**
                 * Same %.0f half-up rounding as getVisitCount, so a viewCount of 7.6f returns "8".
                 */
                public String getViewCount() {
                    return String.format("%.0f", viewCount);

                }

                public void setViewCount(float viewCount) {
                    this.viewCount = viewCount;
                }
            }

            /**
             * Label entry holding a label text and three int ids, each 0 until set; nothing here
             * checks that commonClueId matches the row's clueId.
             */
            public static class LabelListBean {

                private int commonClueId;
                private int commonClueLabelId;
                private String label;
                private int labelId;

                public int getCommonClueId() {
                    return commonClueId;
                }

                public void setCommonClueId(int commonClueId) {
                    this.commonClueId = commonClueId;
                }

                public int getCommonClueLabelId() {
                    return commonClueLabelId;
                }

                public void setCommonClueLabelId(int commonClueLabelId) {
                    this.commonClueLabelId = commonClueLabelId;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getLabelId() {
                    return labelId;
                }

                public void setLabelId(int labelId) {
                    this.labelId = labelId;
                }
            }

            /**
             * Contact entry made of two free-text strings; contactType is not limited to a fixed
             * set, so any value, null included, is kept.
             */
            public static class ContactListBean {

                private String contactType;
                private String contactVal;

                public String getContactType() {
                    return contactType;
                }

                public void setContactType(String contactType) {
                    this.contactType = contactType;
                }

                public String getContactVal() {
                    return contactVal;
                }

                public void setContactVal(String contactVal) {
                    this.contactVal = contactVal;
                }
            }
        }
    }
}
