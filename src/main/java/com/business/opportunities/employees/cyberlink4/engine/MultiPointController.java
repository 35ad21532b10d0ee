/*
 * Implements IController without reaching any device. The commands return false, the volume
 * queries return -1, and the mute, duration, position and transport-state queries return null.
 */
package com.business.opportunities.employees.cyberlink4.engine;

import com.business.opportunities.customview.IController;

import org.cybergarage.upnp.Device;

/**
 * Drives a DLNA renderer's playback (AVTransport and RenderingControl actions). The UPnP library in
 * this build is a stand-in that carries no actions, so every command reports failure and every query
 * has no answer.
 */
public class MultiPointController implements IController {

    /**
     * Callers read false as the command not having been carried out; the device and argument are
     * not looked at.
     */
    @Override
    public boolean play(Device device, String speed) {
        return false;
    }

    @Override
    public boolean pause(Device device) {
        return false;
    }

    @Override
    public boolean goon(Device device, String speed) {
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
     * Returns -1 whatever the device, as do the max and min queries below, so a caller scaling a
     * volume between them gets -1 for every bound.
     */
    @Override
    public int getVoice(Device device) {
        return -1;
    }

    @Override
    public int getMaxVolumeValue(Device device) {
        return -1;
    }

    @Override
    public int getMinVolumeValue(Device device) {
        return -1;
    }

    /**
     * Returns null here and in the three string queries below, so callers need a null check before
     * parsing.
     */
    @Override
    public String getMute(Device device) {
        return null;
    }

    @Override
    public String getMediaDuration(Device device) {
        return null;
    }

    @Override
    public String getPositionInfo(Device device) {
        return null;
    }

    @Override
    public String getTransportState(Device device) {
        return null;
    }
}
