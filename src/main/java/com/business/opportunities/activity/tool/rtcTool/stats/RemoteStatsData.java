/*
 * Setters fill the figures one at a time and toString renders them, with the send and receive
 * quality from StatsData, as the text over a remote video. Fields left unset print as 0 or null.
 */
package com.business.opportunities.activity.tool.rtcTool.stats;

import java.util.Locale;

/**
 * The figures of a remote user's stream: its size and frame rate, the video delay, and the audio
 * delay, jitter, loss and quality.
 */
public class RemoteStatsData extends StatsData {
    private int width;
    private int height;
    private int framerate;
    private int videoDelay;
    private int audioNetDelay;
    private int audioNetJitter;
    private int audioLoss;
    /**
     * Kept as text, unlike the int figures, and printed as is by %s.
     */
    private String audioQuality;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setVideoDelay(int videoDelay) {
        this.videoDelay = videoDelay;
    }

    public void setAudioNetDelay(int audioNetDelay) {
        this.audioNetDelay = audioNetDelay;
    }

    public void setAudioNetJitter(int audioNetJitter) {
        this.audioNetJitter = audioNetJitter;
    }

    public void setAudioLoss(int audioLoss) {
        this.audioLoss = audioLoss;
    }

    public void setAudioQuality(String audioQuality) {
        this.audioQuality = audioQuality;
    }

    @Override
    public String toString() {
        // For example width 640, height 360 and framerate 15 make the first line Remote 640x360
        // 15fps.
        return String.format(Locale.getDefault(),
                "Remote %dx%d %dfps\nVideo delay %dms\nAudio delay/jitter %d/%dms\nAudio loss %d%% quality %s\nQuality send/recv %s/%s",
                width, height, framerate, videoDelay, audioNetDelay, audioNetJitter, audioLoss, audioQuality,
                getSendQuality(), getRecvQuality());
    }
}
