/*
 * An immutable segment from (startX, startY) to (endX, endY) that also carries a type string, a
 * degree and a show flag. The constructor sets everything and there are no setters.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;

public class PointLeo implements Serializable {
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private String type;
    private int degree;
    private boolean show;

    /**
     * Parameters are positional ints, so passing startY where endX belongs compiles and yields a
     * different segment.
     */
    public PointLeo(int startX, int startY, int endX, int endY, java.lang.String type, int degree, boolean show) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.type = type;
        this.degree = degree;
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

    public String getType() {
        return type;
    }

    public int getDegree() {
        return degree;
    }

    public boolean isShow() {
        return show;
    }
}
