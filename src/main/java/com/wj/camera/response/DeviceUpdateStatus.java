/*
 * Plain holder with public fields for the upgrade state and its percentage.
 */
package com.wj.camera.response;

/**
 * A device's upgrade progress: the state of the upgrade and how far it has come (0-100).
 */
public class DeviceUpdateStatus {
    public int status;
    public int progress;
}
