/*
 * Models a node of a classification tree: each GoodsChildrenFilter carries an id, a name, a count,
 * a parent flag and a children list of the same type, so nesting can go to any depth.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类实体类
 */
public class GoodsChildrenFilter implements Serializable {

    private String classifySequence = "";

    private int checkParent;
    private int shopClassifyId = 0;
    private int shopCount = 0;
    private String classifyName;
    /**
     * Starts as an empty ArrayList, so iteration works without a null check, but setChildren(null)
     * replaces it with null; serializing a node writes its whole subtree.
     */
    private List<GoodsChildrenFilter> children = new ArrayList<>();

    public String getClassifySequence() {
        return classifySequence;
    }

    public void setClassifySequence(String classifySequence) {
        this.classifySequence = classifySequence;
    }

    public int getCheckParent() {
        return checkParent;
    }

    public void setCheckParent(int checkParent) {
        this.checkParent = checkParent;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getShopClassifyId() {
        return shopClassifyId;
    }

    public void setShopClassifyId(int shopClassifyId) {
        this.shopClassifyId = shopClassifyId;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public List<GoodsChildrenFilter> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsChildrenFilter> children) {
        this.children = children;
    }
}
