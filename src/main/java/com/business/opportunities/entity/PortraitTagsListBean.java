/*
 * Describes one tag with a name, tone and degree, plus layout values x_center, y_center and a
 * RectPoint. tname and tone are read-only, while degree, the centres and rectPoint have setters,
 * so placement can be assigned after the tag is loaded.
 */
package com.business.opportunities.entity;

import com.business.opportunities.customview.relationship.bean.RectPoint;

import java.io.Serializable;

public class PortraitTagsListBean implements Serializable {
    private int degree;
    private String tone;
    private int x_center;
    private String tname;
    private int y_center;
    /**
     * Only written through setRectPoint and never read back here; it stays null until that is
     * called.
     */
    private RectPoint rectPoint;

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getTone() {
        return tone;
    }

    public int getX_center() {
        return x_center;
    }

    public void setX_center(int x_center) {
        this.x_center = x_center;
    }

    public String getTname() {
        return tname;
    }

    public int getY_center() {
        return y_center;
    }

    public void setY_center(int y_center) {
        this.y_center = y_center;
    }

    public void setRectPoint(RectPoint rectPoint) {
        this.rectPoint = rectPoint;
    }
}
