/*
 * Describes one background picture choice: its classify name and id, image path and resolution,
 * and a choose flag.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MorningBackBean implements Serializable {
    private String classifyName;
    /**
     * This is the only mutable field. setChoose lets the selection state change while the other
     * values stay as received.
     */
    private boolean choose;
    private String imagePath;
    private String resolution;
    private int classifyId;

    public String getClassifyName() {
        return classifyName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getResolution() {
        return resolution;
    }

    public int getClassifyId() {
        return classifyId;
    }
}
