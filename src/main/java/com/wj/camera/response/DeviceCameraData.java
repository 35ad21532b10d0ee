/*
 * Maps one camera channel entry from JSON with Jackson onto private fields, each bound by
 * @JsonProperty to a key of the same name and exposed through a plain getter and setter. Numbers
 * and flags use boxed types, so a key missing from the JSON leaves its field null rather than 0 or
 * false.
 */
package com.wj.camera.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Keys in the JSON with no matching property are skipped instead of making Jackson throw, so extra
 * fields from the server do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceCameraData implements Serializable {

    /*deviceSerial：设备序列号 */
    @JsonProperty("deviceSerial")
    private String deviceSerial;
    /*ipcSerial：IPC序列号 */
    @JsonProperty("ipcSerial")
    private String ipcSerial;
    /*channelName：设备名称 */
    @JsonProperty("channelName")
    private String channelName;
    /*isShared：是否共享 */
    @JsonProperty("isShared")
    private String isShared;
    /*picUrl：设备图片 */
    @JsonProperty("picUrl")
    private String picUrl;
    /*isEncrypt：是否加密 */
    @JsonProperty("isEncrypt")
    private Integer isEncrypt;
    /**
     * Boolean, so there are three states: true, false, or null when the key is missing or null.
     */
    @JsonProperty("relatedIpc")
    private Boolean relatedIpc;
    /*channelNo：频道号 */
    @JsonProperty("channelNo")
    private Integer channelNo;
    /*status：设备状态 */
    @JsonProperty("status")
    private Integer status;
    /**
     * Read as a JSON number like channelNo and status; a value such as 2 arrives unchanged, and no
     * particular value is given a meaning here.
     */
    @JsonProperty("videoLevel")
    private Integer videoLevel;
    /*deviceName：设备名 */
    @JsonProperty("deviceName")
    private String deviceName;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getIpcSerial() {
        return ipcSerial;
    }

    public void setIpcSerial(String ipcSerial) {
        this.ipcSerial = ipcSerial;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * isShared is a String while isEncrypt is an Integer, so the two flags are compared
     * differently: text against text, number against number.
     */
    public String getIsShared() {
        return isShared;
    }

    public void setIsShared(String isShared) {
        this.isShared = isShared;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(Integer isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when the key
     * was absent.
     */
    public Boolean getRelatedIpc() {
        return relatedIpc;
    }

    public void setRelatedIpc(Boolean relatedIpc) {
        this.relatedIpc = relatedIpc;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(Integer videoLevel) {
        this.videoLevel = videoLevel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
