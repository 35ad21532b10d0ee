/*
 * Mutable holder for one node: ids for itself, its parent and a route, a level and child count,
 * visitor name, avatar, sex and type, plus drawing data in x_center, y_center, a RectPoint and a
 * centerPoint flag. It only stores values; nothing here computes coordinates or links nodes
 * together.
 */
package com.business.opportunities.entity;

import com.business.opportunities.customview.relationship.bean.RectPoint;

public class ShareRoadRelation {

    /**
     * level, parentId and childrenCount are stored as given; nothing checks them against other
     * nodes.
     */
    private int level;
    private int parentId;
    private String sex;
    private int shareRelationId;
    /**
     * Separate from shareRelationId; neither setter updates the other.
     */
    private int newShareRelationId;
    private String visitorAvatar;
    private String visitorName;
    private int childrenCount;
    private int routeId;
    /**
     * x_center and y_center are ints defaulting to 0, so an unplaced node reads as sitting at the
     * origin.
     */
    private int x_center;
    private int y_center;
    /**
     * Held by reference and null until setRectPoint; if a caller later changes that RectPoint,
     * what this node returns changes too.
     */
    private RectPoint rectPoint;
    /**
     * False by default; set only through setCenterPoint.
     */
    private boolean centerPoint;


    /**
     * A String, unlike the int ids above, and null until set.
     */
    private String trafficId;
    /**
     * An int code with no value checking here; 0 when never set.
     */
    private int visitorType;


    private int clueId;//线索id

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getShareRelationId() {
        return shareRelationId;
    }

    public void setShareRelationId(int shareRelationId) {
        this.shareRelationId = shareRelationId;
    }

    public int getNewShareRelationId() {
        return newShareRelationId;
    }

    public void setNewShareRelationId(int newShareRelationId) {
        this.newShareRelationId = newShareRelationId;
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

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public int getX_center() {
        return x_center;
    }

    public void setX_center(int x_center) {
        this.x_center = x_center;
    }

    public int getY_center() {
        return y_center;
    }

    public void setY_center(int y_center) {
        this.y_center = y_center;
    }

    public RectPoint getRectPoint() {
        return rectPoint;
    }

    /**
     * Stores the reference as passed, null included.
     */
    public void setRectPoint(RectPoint rectPoint) {
        this.rectPoint = rectPoint;
    }

    public boolean isCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(boolean centerPoint) {
        this.centerPoint = centerPoint;
    }

    public String getTrafficId() {
        return trafficId;
    }

    public void setTrafficId(String trafficId) {
        this.trafficId = trafficId;
    }

    public int getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }

    public int getClueId() {
        return clueId;
    }

    public void setClueId(int clueId) {
        this.clueId = clueId;
    }
}
