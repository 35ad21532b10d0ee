/*
 * Models one node of a classification tree. Each node carries classify and type names, ids and
 * sequence strings, a class-management tag, a shop classify id, a show flag and a list of child
 * nodes of the same type. Callers walk the tree through getChildren and edit some fields through
 * setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class SettingChildrenBean implements Serializable {
    /**
     * children holds nodes of this same type, so the tree can be any depth; a null list means
     * there are no children to walk.
     */
    private List<SettingChildrenBean> children;
    private String classifyName;
    private boolean classManageTag;
    private String typeName;
    private int classifyId;
    private int commonHomepageInfoTypeId;
    private String classifySequence;
    private String typeSequence;
    /**
     * show is public and has no accessor, so callers read and write it directly.
     */
    public boolean show;
    private int shopClassifyId;

    public List<SettingChildrenBean> getChildren() {
        return children;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public boolean isClassManageTag() {
        return classManageTag;
    }

    public void setClassManageTag(boolean classManageTag) {
        this.classManageTag = classManageTag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getCommonHomepageInfoTypeId() {
        return commonHomepageInfoTypeId;
    }

    public void setCommonHomepageInfoTypeId(int commonHomepageInfoTypeId) {
        this.commonHomepageInfoTypeId = commonHomepageInfoTypeId;
    }

    public String getClassifySequence() {
        return classifySequence;
    }

    public void setTypeSequence(String typeSequence) {
        this.typeSequence = typeSequence;
    }

    public int getShopClassifyId() {
        return shopClassifyId;
    }

    public void setShopClassifyId(int shopClassifyId) {
        this.shopClassifyId = shopClassifyId;
    }
}
