/*
 * Holds a success flag and a data object whose list has one row per visit record. Each row carries
 * ids, two times, several counts, visitor and sharer details and ip data. The row has no setters
 * and no logic, so every value is read exactly as it was filled in from outside. The two time
 * fields and the several counts sit side by side, and nothing here links them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ItemTrafficPageListEntity implements Serializable {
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
             * gmtVisit and gmtEvent are longs held independently, and nothing here orders or
             * compares them.
             */
            private long gmtVisit;
            private int trafficCount;
            /**
             * visitCount is a String while visitCountD and trafficCount are ints, and none of them
             * is converted from another here.
             */
            private String visitCount;
            private int clueId;
            private int userId;
            private String type;
            /**
             * clientIp and ipAddress are two separate Strings, each returned exactly as stored.
             */
            private String clientIp;
            private String visitorName;
            private int visitCountD;
            /**
             * trafficId is a String while clueId and userId are ints, so the ids in one row use
             * mixed types.
             */
            private String trafficId;
            private String visitorType;
            private String shareUserName;
            private String ipAddress;
            private String sex;
            private String visitorAvatar;
            private long gmtEvent;

            public long getGmtVisit() {
                return gmtVisit;
            }

            public int getTrafficCount() {
                return trafficCount;
            }

            public String getVisitCount() {
                return visitCount;
            }

            public int getClueId() {
                return clueId;
            }

            public int getUserId() {
                return userId;
            }

            public String getType() {
                return type;
            }

            public String getClientIp() {
                return clientIp;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public int getVisitCountD() {
                return visitCountD;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public String getVisitorType() {
                return visitorType;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public String getIpAddress() {
                return ipAddress;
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
        }
    }
}
