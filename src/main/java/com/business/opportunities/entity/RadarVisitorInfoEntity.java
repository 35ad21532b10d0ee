/*
 * Wraps a success flag and a data object holding one visitor record. The record mixes identity
 * fields (visitor, user, traffic and parent traffic ids, name, avatar, sex, mobile), clue fields
 * and visit statistics. Callers reach it through getData().getVisitorInfo(), where either step may
 * be null. Unlike most fields, the user and traffic ids, name, avatar, sex, mobile, clue name and
 * type have setters, so callers can overwrite those on a built record.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class RadarVisitorInfoEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private DataBean.VisitorInfoBean visitorInfo;

        public DataBean.VisitorInfoBean getVisitorInfo() {
            return visitorInfo;
        }

        public static class VisitorInfoBean implements Serializable {
            private String visitorId;
            private String visitorAvatar;
            /**
             * birthday is a primitive int, so a missing birthday reads zero.
             */
            private int birthday;
            /**
             * gmtVisit is a primitive long and reads zero when no visit time was set.
             */
            private long gmtVisit;
            private String sourceText;
            private String shareUserId;
            /**
             * interactionRate is an int with no range check here, so any stored value is returned
             * unchanged.
             */
            private int interactionRate;
            private String parentTrafficId;
            private String sex;
            /**
             * visitCountF is a primitive int kept apart from visitCount. It reads zero when unset
             * and is never computed from visitCount.
             */
            private int visitCountF;
            private String mobile;
            private String clueName;
            private String clueLevel;
            private String cluePosition;
            private int trafficCount;
            private String visitorName;
            /**
             * visitCount is a boxed Long, so it is null when unset, and unboxing getVisitCount()
             * into a primitive long then throws NullPointerException.
             */
            private Long visitCount;
            private String userId;
            private String type;
            private String trafficId;
            private int visitDuration;

            public String getVisitorId() {
                return visitorId;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            /**
             * The setters here only assign the field and none of them validates or trims input, so
             * null or empty values pass straight through.
             */
            public void setVisitorAvatar(String visitorAvatar) {
                this.visitorAvatar = visitorAvatar;
            }

            public int getBirthday() {
                return birthday;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public String getSourceText() {
                return sourceText;
            }

            public String getShareUserId() {
                return shareUserId;
            }

            public int getInteractionRate() {
                return interactionRate;
            }

            public String getParentTrafficId() {
                return parentTrafficId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getVisitCountF() {
                return visitCountF;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public String getCluePosition() {
                return cluePosition;
            }

            public int getTrafficCount() {
                return trafficCount;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public Long getVisitCount() {
                return visitCount;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            public int getVisitDuration() {
                return visitDuration;
            }
        }
    }
}
