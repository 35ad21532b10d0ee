/*
 * Public fields with no logic: callers read and write them directly, and Serializable lets the
 * whole object be written out, provided the three response types it holds are serializable too.
 */
package com.wj.uikit.db;

import com.wj.camera.response.DeviceCameraData;
import com.wj.camera.response.DeviceData;
import com.wj.camera.response.RtmpConfig;

import java.io.Serializable;

/**
 * A camera device: its serial, the verification code printed on it, and its RTMP setting once read.
 */
public class DeviceInfo implements Serializable {
    public String device_serial;
    public String device_code;
    public RtmpConfig rtmpConfig;
    public DeviceCameraData deviceCamera;
    public DeviceData deviceData;
}
