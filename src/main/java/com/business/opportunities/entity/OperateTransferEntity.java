/*
 * Response wrapper listing transfer records. Each ListBean item describes a clue (its level, id,
 * enterprise and visitor), the source and target users (login names, names and sexes), the
 * operation text, a traffic id and three event times.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class OperateTransferEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * clueLevel and visitorType are int codes with no mapping in this class.
             */
            private int clueLevel;
            private int visitorType;
            private String operateDesc;
            /**
             * A boxed Long and the only nullable number in the item. It can read null when absent,
             * and unboxing null into a long throws NullPointerException.
             */
            private Long visitCount;
            private int clueId;
            private String targetUserLoginName;
            private String mobile;
            /**
             * gmtCreate, gmtEvent and gmtVisit are all longs, so each keeps values beyond the int
             * range.
             */
            private long gmtCreate;
            private String targetUserName;
            private String visitorName;
            /**
             * targetUserSex, sourceUserSex and sex are three separate strings: one for the target
             * user, one for the source user, and one for the item itself.
             */
            private String targetUserSex;
            /**
             * A string id, unlike the int clueId.
             */
            private String trafficId;
            /**
             * Already text, so no mapping from a type code is done here.
             */
            private String transferTypeText;
            private String sourceUserSex;
            /**
             * An int, so it cannot hold a fractional rate.
             */
            private int interactionRate;
            private String clueEnterprise;
            private String sex;
            private String visitorAvatar;
            private long gmtEvent;
            private String sourceUserLoginName;
            private String sourceUserName;
            private long gmtVisit;

            public int getClueLevel() {
                return clueLevel;
            }

            public int getVisitorType() {
                return visitorType;
            }

            public String getOperateDesc() {
                return operateDesc;
            }

            public Long getVisitCount() {
                return visitCount;
            }

            public int getClueId() {
                return clueId;
            }

            public String getTargetUserLoginName() {
                return targetUserLoginName;
            }

            public String getMobile() {
                return mobile;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getTargetUserName() {
                return targetUserName;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public String getTargetUserSex() {
                return targetUserSex;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public String getTransferTypeText() {
                return transferTypeText;
            }

            public String getSourceUserSex() {
                return sourceUserSex;
            }

            public int getInteractionRate() {
                return interactionRate;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public String getSex() {
                return sex;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public long getGmtEvent() {
                return gmtEvent;
            }

            public String getSourceUserLoginName() {
                return sourceUserLoginName;
            }

            public String getSourceUserName() {
                return sourceUserName;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }
        }
    }
}
