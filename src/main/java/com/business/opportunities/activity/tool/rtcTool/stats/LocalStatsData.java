/*
 * Setters fill the figures one at a time and toString renders them into the overlay text. Figures
 * never set stay 0 and print as 0, while the quality strings from StatsData print as null until
 * set.
 */
package com.business.opportunities.activity.tool.rtcTool.stats;

import java.util.Locale;

/**
 * The figures of the local stream: its size and frame rate, the network delay, bit rates, CPU use
 * and packet loss.
 */
public class LocalStatsData extends StatsData {
    private int width;
    private int height;
    private int framerate;
    private int lastMileDelay;
    private int videoSendBitrate;
    private int videoRecvBitrate;
    private int audioSendBitrate;
    private int audioRecvBitrate;
    /**
     * The two CPU figures are doubles; every other figure here is an int.
     */
    private double cpuApp;
    private double cpuTotal;
    private int sendLoss;
    private int recvLoss;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setLastMileDelay(int lastMileDelay) {
        this.lastMileDelay = lastMileDelay;
    }

    public void setVideoSendBitrate(int videoSendBitrate) {
        this.videoSendBitrate = videoSendBitrate;
    }

    public void setVideoRecvBitrate(int videoRecvBitrate) {
        this.videoRecvBitrate = videoRecvBitrate;
    }

    public void setAudioSendBitrate(int audioSendBitrate) {
        this.audioSendBitrate = audioSendBitrate;
    }

    public void setAudioRecvBitrate(int audioRecvBitrate) {
        this.audioRecvBitrate = audioRecvBitrate;
    }

    public void setCpuApp(double cpuApp) {
        this.cpuApp = cpuApp;
    }

    public void setCpuTotal(double cpuTotal) {
        this.cpuTotal = cpuTotal;
    }

    public void setSendLoss(int sendLoss) {
        this.sendLoss = sendLoss;
    }

    public void setRecvLoss(int recvLoss) {
        this.recvLoss = recvLoss;
    }

    @Override
    public String toString() {
        // Each %.1f%% prints one decimal and a percent sign, so cpuApp 12.34 gives 12.3%, or 12,3%
        // where the default locale uses a comma. The units in the text are labels only; the values
        // are printed as stored, with no conversion.
        return String.format(Locale.getDefault(),
                "Local %dx%d %dfps\nDelay %dms\nVideo send/recv %d/%dkbps\nAudio send/recv %d/%dkbps\nCPU app/total %.1f%%/%.1f%%\nQuality send/recv %s/%s\nLoss send/recv %d%%/%d%%",
                width, height, framerate, lastMileDelay, videoSendBitrate, videoRecvBitrate,
                audioSendBitrate, audioRecvBitrate, cpuApp, cpuTotal, getSendQuality(), getRecvQuality(), sendLoss, recvLoss);
    }
}
