/*
 * An immutable line segment from (startX, startY) to (endX, endY), with a flag saying whether to
 * show it. The constructor fixes every value and the class only reads them afterward.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;

public class LabelPointLeo implements Serializable {
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private boolean show;

    /**
     * All four coordinates are positional ints, so a swapped argument still compiles and gives a
     * different segment.
     */
    public LabelPointLeo(int startX, int startY, int endX, int endY, boolean show) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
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

    public boolean isShow() {
        return show;
    }
}
