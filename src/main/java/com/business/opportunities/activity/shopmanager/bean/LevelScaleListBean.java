/*
 * Stores one level entry as four plain fields with getters and setters. No value is checked or
 * derived from another.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

/**
 * One level entry with its level name and scale.
 */
public class LevelScaleListBean implements Serializable {

    /**
     * The int fields default to 0 and levelName defaults to null. A reader therefore cannot tell
     * an unset scale from a scale of 0.
     */
    private int benefitType;
    private int busId;
    private String levelName;
    private int scale;

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public int getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
