/*
 * Sends one GET to the device server's info path and parses the answer through ISAPI's shared
 * client; the single instance is created lazily under double-checked locking.
 */
package com.wj.camera.net;

import com.google.gson.reflect.TypeToken;
import com.wj.camera.net.request.GetRequest;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceData;

/**
 * Asks the device server what it knows of a device (its name, whether it is online). Blocking:
 * called off the main thread; null when the server can't be reached.
 */
public class DeviceApi {
    private static volatile DeviceApi sInstance;

    public static DeviceApi getInstance() {
        if (sInstance == null) {
            synchronized (DeviceApi.class) {
                if (sInstance == null) {
                    sInstance = new DeviceApi();
                }
            }
        }
        return sInstance;
    }

    public BaseDeviceResponse<DeviceData> deviceInfo(String deviceSerial) {
        // The serial is appended without encoding. The TypeToken keeps the generic type, so the
        // data field is parsed as DeviceData.
        GetRequest request = new GetRequest(ISAPI.server() + "/api/device/info?deviceSerial=" + deviceSerial);
        return ISAPI.getInstance().execute(request, new TypeToken<BaseDeviceResponse<DeviceData>>() {
        }.getType());
    }
}
