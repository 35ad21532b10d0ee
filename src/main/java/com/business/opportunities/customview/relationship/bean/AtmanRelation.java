/*
 * Holds one visitor in the relationship view: who it is, its type and degree, where its center
 * sits and the rectangle it covers. Center, type, degree and rectangle can be set after creation.
 * Name, avatar, traffic id, visitor type and clue id have neither a setter nor a constructor, so
 * they keep their Java defaults unless reflection or deserialization fills them.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;

public class AtmanRelation implements Serializable {
    private String visitorName;
    private String type;
    private String trafficId;
    private int y_center;
    private String visitorAvatar;
    private int degree;
    private int visitorType;
    private int x_center;
    private int clueId;
    /**
     * RectPoint is Serializable too, so a bean carrying a rectangle can still be serialized. The
     * field can be set but has no getter.
     */
    private RectPoint rectPoint;

    public String getVisitorName() {
        return visitorName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrafficId() {
        return trafficId;
    }

    public int getY_center() {
        return y_center;
    }

    public void setY_center(int y_center) {
        this.y_center = y_center;
    }

    public String getVisitorAvatar() {
        return visitorAvatar;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getVisitorType() {
        return visitorType;
    }

    public int getX_center() {
        return x_center;
    }

    public void setX_center(int x_center) {
        this.x_center = x_center;
    }

    public int getClueId() {
        return clueId;
    }

    public void setRectPoint(RectPoint rectPoint) {
        this.rectPoint = rectPoint;
    }
}
