/*
 * Holds a device list response: data is a DataBean whose list carries DataDTO.ListDTO entries.
 * Each entry describes one device by ssid, title, creator, code, introduction, verify code,
 * wiring, IP, id and creation stamp. DataDTO has no fields and only encloses ListDTO, so the
 * element type is reached through two levels of nesting. Unlike most entities here, this class has
 * no success flag and holds only data. Several ListDTO fields have setters, so a device entry can
 * be edited in place after it is filled.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private String ssid;
            private String title;
            private String realName;
            private int createUserId;
            private String deviceCode;
            private String introduce;
            private String verifyCode;
            /**
             * managerCreate has only a getter and reads false when absent.
             */
            private boolean managerCreate;
            /**
             * wired is a String rather than a boolean, so callers compare text, and it is null
             * when absent.
             */
            private String wired;
            private String deviceIp;
            /**
             * commonDeviceId can be replaced through its setter. A value of 0 appears both when
             * the id is absent and when it is really zero, and this class cannot tell the two
             * apart.
             */
            private int commonDeviceId;
            /**
             * gmtCreate is a long with no setter.
             */
            private long gmtCreate;

            public String getSsid() {
                return ssid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getVerifyCode() {
                return verifyCode;
            }

            public void setVerifyCode(String verifyCode) {
                this.verifyCode = verifyCode;
            }

            public boolean isManagerCreate() {
                return managerCreate;
            }

            public String getWired() {
                return wired;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public int getCommonDeviceId() {
                return commonDeviceId;
            }

            public void setCommonDeviceId(int commonDeviceId) {
                this.commonDeviceId = commonDeviceId;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }
        }
    }

    public static class DataBean implements Serializable {
        /**
         * List elements are DataDTO.ListDTO rather than a type nested in DataBean, and the list is
         * null when none arrived.
         */
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }
    }
}
