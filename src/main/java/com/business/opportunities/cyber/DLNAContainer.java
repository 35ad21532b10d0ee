/*
 * Keeps one process-wide registry, reached through getInstance, that holds the device list, the
 * currently selected device and a single change listener.
 */
package com.business.opportunities.cyber;

import org.cybergarage.upnp.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The TVs and boxes (DLNA renderers) found on the network, the one the user picked, and who hears of a new one.
 * With the UPnP stack only a stand-in in this build, the search adds none.
 */
public class DLNAContainer {

    /**
     * Created eagerly when the class loads, so getInstance needs no lock and always returns the
     * same object.
     */
    private static final DLNAContainer INSTANCE = new DLNAContainer();

    private final List<Device> mDevices = new ArrayList<>();
    private Device mSelectedDevice;
    private DeviceChangeListener mDeviceChangeListener;

    public static DLNAContainer getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a copy taken under the instance lock. Callers can iterate or change the returned
     * list without touching the stored one.
     */
    public synchronized List<Device> getDevices() {
        return new ArrayList<>(mDevices);
    }

    public Device getSelectedDevice() {
        return mSelectedDevice;
    }

    public void setSelectedDevice(Device selectedDevice) {
        mSelectedDevice = selectedDevice;
    }

    public void setDeviceChangeListener(DeviceChangeListener deviceChangeListener) {
        mDeviceChangeListener = deviceChangeListener;
    }

    public interface DeviceChangeListener {
        void onDeviceChange(Device device);
    }
}
