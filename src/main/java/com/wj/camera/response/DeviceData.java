/*
 * Read-only record of one device's serial, name and integer status; being Serializable, it can
 * travel in an Intent extra.
 */
package com.wj.camera.response;

import java.io.Serializable;

/**
 * A device as the device cloud knows it; {@code status} 1 means online.
 */
public class DeviceData implements Serializable {
    private String deviceSerial;
    private String deviceName;
    private int status;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getStatus() {
        return status;
    }
}
