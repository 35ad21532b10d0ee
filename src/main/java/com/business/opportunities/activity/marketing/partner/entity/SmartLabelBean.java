/*
 * A Serializable label with its view count. Its centre, degree and RectPoint have setters, so
 * placement code can store a computed position on the label.
 */
package com.business.opportunities.activity.marketing.partner.entity;

import com.business.opportunities.customview.relationship.bean.RectPoint;

import java.io.Serializable;

public class SmartLabelBean implements Serializable {
    private int x_center;
    private int viewCount;
    private String label;
    private int y_center;
    private int degree;
    /**
     * Has a setter but no getter in this class, so it can be written here but not read back.
     */
    private RectPoint rectPoint;

    public int getX_center() {
        return x_center;
    }

    public void setX_center(int x_center) {
        this.x_center = x_center;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getLabel() {
        return label;
    }

    public int getY_center() {
        return y_center;
    }

    public void setY_center(int y_center) {
        this.y_center = y_center;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setRectPoint(RectPoint rectPoint) {
        this.rectPoint = rectPoint;
    }
}
