/*
 * Carries radarId, trafficId, visitorAvatar, visitorName and clueId as a serializable bean with
 * plain accessors. Each String field starts as "" and clueId as 0, so the getters return non-null
 * text until a setter stores null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ToWriteUpDataEntity implements Serializable {
    private String radarId = "";
    private String trafficId = "";
    private String visitorAvatar = "";
    private String visitorName = "";
    /**
     * A long, so an int clueId taken from a page-list row widens into it without loss.
     */
    private long clueId = 0;

    public String getRadarId() {
        return radarId;
    }

    public void setRadarId(String radarId) {
        this.radarId = radarId;
    }

    public String getTrafficId() {
        return trafficId;
    }

    public void setTrafficId(String trafficId) {
        this.trafficId = trafficId;
    }

    public String getVisitorAvatar() {
        return visitorAvatar;
    }

    public void setVisitorAvatar(String visitorAvatar) {
        this.visitorAvatar = visitorAvatar;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }
}
