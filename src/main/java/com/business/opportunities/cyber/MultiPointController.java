/*
 * Answers every IController call at once without contacting the given Device. Any caller that
 * checks results sees each command fail and each query come back empty.
 */
package com.business.opportunities.cyber;

import com.business.opportunities.customview.IController;

import org.cybergarage.upnp.Device;

/**
 * Plays a course on a DLNA renderer through its AVTransport and RenderingControl services. The UPnP stack
 * (CyberLink) is only a stand-in in this build, so no action reaches a device: each command reports failure and
 * each query an empty or zero answer.
 */
public class MultiPointController implements IController {

    /**
     * Returns false for every device and url, whatever their values, including null.
     */
    @Override
    public boolean play(Device device, String url) {
        return false;
    }

    @Override
    public boolean pause(Device device) {
        return false;
    }

    @Override
    public boolean goon(Device device, String position) {
        return false;
    }

    @Override
    public boolean stop(Device device) {
        return false;
    }

    @Override
    public boolean setVoice(Device device, int voice) {
        return false;
    }

    @Override
    public boolean setMute(Device device, String mute) {
        return false;
    }

    @Override
    public boolean seek(Device device, String progress) {
        return false;
    }

    /**
     * All three volume queries return 0. The range from getMinVolumeValue to getMaxVolumeValue is
     * therefore 0 to 0, and a slider built on it has no span.
     */
    @Override
    public int getVoice(Device device) {
        return 0;
    }

    @Override
    public int getMaxVolumeValue(Device device) {
        return 0;
    }

    @Override
    public int getMinVolumeValue(Device device) {
        return 0;
    }

    /**
     * String queries return an empty string rather than null, so callers can test isEmpty without
     * a null check first.
     */
    @Override
    public String getMute(Device device) {
        return "";
    }

    @Override
    public String getMediaDuration(Device device) {
        return "";
    }

    @Override
    public String getPositionInfo(Device device) {
        return "";
    }

    @Override
    public String getTransportState(Device device) {
        return "";
    }
}
