package com.wj.camera.view;

/**
 * Keys under which the device screens hand a device on in their extras.
 */
public class WJDeviceConfig {
    /** A {@code com.wj.uikit.db.DeviceInfo} (Serializable). */
    public static final String DEVICE_INFO = "DEVICE_INFO";
    /** The code of the step a device set-up screen starts at (int). */
    public static final String DEVICE_CODE = "DEVICE_CODE";
}
