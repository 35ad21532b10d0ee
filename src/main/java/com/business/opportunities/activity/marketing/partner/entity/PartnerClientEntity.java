/*
 * Models a list response of visitor or clue rows under data.list, with a success flag. A second
 * list of the same row type sits under data.customerInfo.childList. Each row holds the visitor's
 * name, contact, sex and avatar, two visit times, clue id, level and position, interaction rate
 * and the sharing user. Only visitorName and clueId can be changed after loading.
 */
package com.business.opportunities.activity.marketing.partner.entity;

import java.io.Serializable;
import java.util.List;

public class PartnerClientEntity implements Serializable {
    /**
     * The success flag sits beside data, so a caller checks it as well as checking data for null.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private String mobile;
            private String visitorName;
            /**
             * Two visit times of different types are kept: lastTime as a string and gmtVisit as a
             * long.
             */
            private String lastTime;
            private String trafficId;
            private String sex;
            private String visitorAvatar;
            private long gmtVisit;
            private String cluePosition;
            /**
             * A primitive long, so a row read without a clue id holds 0, not null.
             */
            private long clueId;
            private String interactionRate;
            private String shareUserId;
            /**
             * A primitive int, so it defaults to 0 when it is not set.
             */
            private int clueLevel;

            public int getClueLevel() {
                return clueLevel;
            }

            public String getMobile() {
                return mobile;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public String getLastTime() {
                return lastTime;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public String getSex() {
                return sex;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public long getClueId() {
                return clueId;
            }

            public void setClueId(long clueId) {
                this.clueId = clueId;
            }

            public String getInteractionRate() {
                return interactionRate;
            }

            public String getShareUserId() {
                return shareUserId;
            }
        }
    }

    public static class DataBean implements Serializable {
        private List<DataDTO.ListDTO> list;
        /**
         * This is a nested holder whose childList uses the same ListDTO row type as list, so both
         * lists can be bound by the same code.
         */
        private DataBean.CustomerInfoBean customerInfo;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }

        public DataBean.CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public static class CustomerInfoBean implements Serializable {
            private List<DataDTO.ListDTO> childList;

            public List<DataDTO.ListDTO> getChildList() {
                return childList;
            }
        }
    }
}
