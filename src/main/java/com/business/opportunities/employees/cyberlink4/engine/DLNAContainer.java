/*
 * One eager instance is shared by the service and the screens. The device list is guarded by the
 * object's lock, while the selection and the listener are plain fields.
 */
package com.business.opportunities.employees.cyberlink4.engine;

import org.cybergarage.upnp.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens (DLNA renderers) found on the network, the one chosen to cast to, and who to tell when
 * the list changes.
 */
public class DLNAContainer {

    private static final DLNAContainer INSTANCE = new DLNAContainer();

    private final List<Device> mDevices = new ArrayList<>();
    private Device mSelectedDevice;
    private DeviceChangeListener mDeviceChangeListener;

    public interface DeviceChangeListener {
        void onDeviceChange(Device device);
    }

    public static DLNAContainer getInstance() {
        return INSTANCE;
    }

    /** Forgets all renderers and the chosen one, as when the search stops. */
    public synchronized void clear() {
        mDevices.clear();
        mSelectedDevice = null;
    }

    public synchronized List<Device> getDevices() {
        // Returns a copy, so callers can walk or change it without the lock and without touching
        // the stored list.
        return new ArrayList<>(mDevices);
    }

    public Device getSelectedDevice() {
        return mSelectedDevice;
    }

    public void setSelectedDevice(Device selectedDevice) {
        mSelectedDevice = selectedDevice;
    }

    public void setDeviceChangeListener(DeviceChangeListener deviceChangeListener) {
        // Only one listener is kept: setting another replaces it, and null removes it.
        mDeviceChangeListener = deviceChangeListener;
    }
}
