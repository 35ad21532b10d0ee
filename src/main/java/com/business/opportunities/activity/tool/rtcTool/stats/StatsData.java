/*
 * Each subclass adds its own figures and fills in toString.
 */
package com.business.opportunities.activity.tool.rtcTool.stats;

/**
 * What is known of one user's stream in a call: their id and the quality of what they send and
 * receive; the local and the remote streams add their own figures.
 */
public abstract class StatsData {
    /**
     * A long so it can hold an int id read as unsigned; StatsManager stores uid & 0xFFFFFFFFL
     * here.
     */
    private long uid;
    /**
     * Strings, usually filled from StatsManager.qualityToString, and null until set.
     */
    private String sendQuality;
    private String recvQuality;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSendQuality() {
        return sendQuality;
    }

    public void setSendQuality(String sendQuality) {
        this.sendQuality = sendQuality;
    }

    public String getRecvQuality() {
        return recvQuality;
    }

    public void setRecvQuality(String recvQuality) {
        this.recvQuality = recvQuality;
    }

    /** The figures as lines of text, shown over the user's video. */
    public abstract String toString();
}
