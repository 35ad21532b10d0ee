/*
 * An immutable segment from (startX, startY) to (endX, endY) that also records a level, a children
 * count and whether to show it.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;

public class ShareRoadPointLeo implements Serializable {
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private int level;
    private int childrenCount;
    private boolean show;

    /**
     * There are no setters, so changing any value of a segment means building a new instance with
     * all seven arguments in this order.
     */
    public ShareRoadPointLeo(int startX, int startY, int endX, int endY, int level, int childrenCount, boolean show) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.level = level;
        this.childrenCount = childrenCount;
        this.show = show;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }

    public int getLevel() {
        return level;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public boolean isShow() {
        return show;
    }
}
