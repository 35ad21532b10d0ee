/*
 * Models a list response of visit records, each giving a visitor name and avatar, an event time
 * and a stay length. The wrapper and the list stay null when absent, and numeric fields read 0.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareRecordListEntity implements Serializable {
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
             * stayLength is an int and gmtEvent a long. No unit is fixed by this class, and both
             * are returned exactly as stored.
             */
            private int stayLength;
            private String visitorAvatar;
            private long gmtEvent;
            private String visitorName;

            public int getStayLength() {
                return stayLength;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public long getGmtEvent() {
                return gmtEvent;
            }

            public String getVisitorName() {
                return visitorName;
            }
        }
    }
}
