/*
 * Holds a response made of a success flag and a data object whose list has one entry per submitted
 * user record. Each entry has a name, sex, int id, creation time, ip, address and portrait. Every
 * type here is Serializable and has getters only, so callers can read values but cannot change
 * them through this class. Nothing here assigns the fields, so they keep Java defaults until
 * filled from outside.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSubmittedUserEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String realName;
            private String sex;
            private int formUserSubmitId;
            /**
             * Stored as a long rather than an int, and nothing here converts or formats it, so any
             * display form is left to the caller.
             */
            private long gmtCreate;
            private String ip;
            private String address;
            private String headPortrait;

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }

            public int getFormUserSubmitId() {
                return formUserSubmitId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getIp() {
                return ip;
            }

            public String getAddress() {
                return address;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }
        }
    }
}
