/*
 * Describes one camera device: ids, codes, names, a title and an introduction, plus device data
 * and an RTMP configuration from the camera library. Private fields are reached through getters
 * and setters, while deviceData, serial, code and rtmpConfig are public and used directly. copy
 * builds a second instance field by field.
 */
package com.business.opportunities.entity;

import com.wj.camera.response.DeviceData;
import com.wj.camera.response.RtmpConfig;

import java.io.Serializable;

public class CameraDeviceEntity implements Serializable {
    private int createUserId;
    private String deviceCode;
    /**
     * Java serialization of this object also needs DeviceData and RtmpConfig to be serializable,
     * since both are held as fields.
     */
    public DeviceData deviceData;
    private String realName;
    public String serial;
    private int commonDeviceId;
    private String introduce;
    private String verifyCode;
    public String code;
    private String title;
    public RtmpConfig rtmpConfig;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private boolean managerCreate;

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getCommonDeviceId() {
        return commonDeviceId;
    }

    public void setCommonDeviceId(int commonDeviceId) {
        this.commonDeviceId = commonDeviceId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setManagerCreate(boolean managerCreate) {
        this.managerCreate = managerCreate;
    }

    /**
     * A shallow copy. Strings and numbers are assigned directly, but deviceData and rtmpConfig are
     * the same objects as in the source, so a change to their contents through either instance is
     * seen by both. Any new field needs its own line here, or the copy keeps that field's default
     * value.
     */
    public CameraDeviceEntity copy() {
        CameraDeviceEntity copy = new CameraDeviceEntity();
        copy.createUserId = createUserId;
        copy.deviceCode = deviceCode;
        copy.deviceData = deviceData;
        copy.realName = realName;
        copy.serial = serial;
        copy.commonDeviceId = commonDeviceId;
        copy.introduce = introduce;
        copy.verifyCode = verifyCode;
        copy.code = code;
        copy.title = title;
        copy.rtmpConfig = rtmpConfig;
        copy.managerCreate = managerCreate;
        return copy;
    }

    public static class DeviceDataBean implements Serializable {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * Wraps an RTMP setting typed as the library's RtmpConfig.RTMPDTO, not as the RTMPBean
     * declared inside it.
     */
    public static class RtmpConfigBean implements Serializable {
        private RtmpConfig.RTMPDTO RTMP;

        public RtmpConfig.RTMPDTO getRTMP() {
            return RTMP;
        }

        /**
         * Its flags are kept as Strings, and enabled is the only one that can be changed after
         * filling.
         */
        public static class RTMPBean implements Serializable {
            private String privatelyEnabled;
            private String enabled;
            private String URL;

            public String getPrivatelyEnabled() {
                return privatelyEnabled;
            }

            public String getEnabled() {
                return enabled;
            }

            public void setEnabled(String enabled) {
                this.enabled = enabled;
            }

            public String getURL() {
                return URL;
            }
        }
    }
}
