/*
 * Holds a device's version status: current and latest version strings plus two int flags,
 * isNeedUpgrade and isUpgrading, with a getter and setter for each of those four fields.
 */
package com.wj.camera.response;

public class CheckDevcieUpdate {

    /**
     * currentVersion : V1.0.0
     * isNeedUpgrade : 1
     * isUpgrading : 1
     * latestVersion : V1.1.0
     */

    public String currentVersion;
    /**
     * The flags are ints, not booleans; the sample above shows 1 for each, and no other values are
     * given a meaning here.
     */
    public int isNeedUpgrade;
    public int isUpgrading;
    public String latestVersion;
    /**
     * mDeviceResponse has no getter or setter in this class, so only direct field access reaches
     * it.
     */
    public DeviceUpdateStatus mDeviceResponse;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getIsNeedUpgrade() {
        return isNeedUpgrade;
    }

    public int getIsUpgrading() {
        return isUpgrading;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setIsNeedUpgrade(int isNeedUpgrade) {
        this.isNeedUpgrade = isNeedUpgrade;
    }

    public void setIsUpgrading(int isUpgrading) {
        this.isUpgrading = isUpgrading;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
