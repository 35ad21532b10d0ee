/*
 * Carries one goods entry as a flat, mutable JavaBean with a getter and setter for every field and
 * no logic of its own. Its choose flag starts false on a new instance and is changed through
 * setChoose. With no toString, equals or hashCode override, instances print and compare by
 * identity, so two beans with the same shopId are still different keys in sets and maps.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class LiveGoodsBean implements Serializable {
    private boolean choose;
    private String shopName;
    private String shopInfoType;
    private String type;
    private long gmtCreateTs;
    private String cover;
    /**
     * standardsPrice is text while price is an int; the two are stored independently and nothing
     * here converts or compares them.
     */
    private String standardsPrice;
    private int price;
    private int courseWareId;
    private int schoolId;
    private String operationType;
    private String shopType;
    private int shopId;
    private int deadline;
    /**
     * Stored with float precision, so a decimal scale such as 0.1 is kept only approximately; it
     * is 0 when never set.
     */
    private float firstLevelScale;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopInfoType() {
        return shopInfoType;
    }

    public void setShopInfoType(String shopInfoType) {
        this.shopInfoType = shopInfoType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getGmtCreateTs() {
        return gmtCreateTs;
    }

    public void setGmtCreateTs(long gmtCreateTs) {
        this.gmtCreateTs = gmtCreateTs;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStandardsPrice() {
        return standardsPrice;
    }

    public void setStandardsPrice(String standardsPrice) {
        this.standardsPrice = standardsPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public float getFirstLevelScale() {
        return firstLevelScale;
    }

    public void setFirstLevelScale(float firstLevelScale) {
        this.firstLevelScale = firstLevelScale;
    }

    /**
     * Reads the choose flag, which is false until setChoose(true) is called.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
