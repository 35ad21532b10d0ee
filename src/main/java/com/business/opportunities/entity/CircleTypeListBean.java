/*
 * Describes one node in a tree of types: each node has an id, platform id, sort key, name,
 * sequence text and two boolean flags (check and haveRedPoint), and children holds nested nodes of
 * the same class. Three constructors cover an empty node, a node with platform id and name, and
 * one that also sets check.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * Description: 商机信息类型
 */
public class CircleTypeListBean {

    /**
     * Null until setChildren, so a recursive walk must test for null before iterating, whether the
     * node is a leaf or simply unset.
     */
    private List<CircleTypeListBean> children;
    private int commonHomepageInfoTypeId;
    private long gmtCreate;
    private int platformId;
    private int sort;
    /**
     * Starts as an empty string so getTypeName is non-null after the no-argument constructor; the
     * other constructors replace it with the passed value, which may be null.
     */
    private String typeName = "";
    private String typeSequence;
    private boolean check;
    private boolean haveRedPoint;

    public CircleTypeListBean() {
    }

    /**
     * Leaves check false; the three-argument form below sets it explicitly.
     */
    public CircleTypeListBean(int platformId, String typeName) {
        this.platformId = platformId;
        this.typeName = typeName;
    }

    public CircleTypeListBean(int platformId, String typeName, boolean check) {
        this.platformId = platformId;
        this.typeName = typeName;
        this.check = check;
    }

    public int getCommonHomepageInfoTypeId() {
        return commonHomepageInfoTypeId;
    }

    public void setCommonHomepageInfoTypeId(int commonHomepageInfoTypeId) {
        this.commonHomepageInfoTypeId = commonHomepageInfoTypeId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeSequence() {
        return typeSequence;
    }

    public void setTypeSequence(String typeSequence) {
        this.typeSequence = typeSequence;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isHaveRedPoint() {
        return haveRedPoint;
    }

    public void setHaveRedPoint(boolean haveRedPoint) {
        this.haveRedPoint = haveRedPoint;
    }

    public List<CircleTypeListBean> getChildren() {
        return children;
    }

    public void setChildren(List<CircleTypeListBean> children) {
        this.children = children;
    }
}
