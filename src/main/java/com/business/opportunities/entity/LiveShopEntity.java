/*
 * Holds a courseware id, an int isLiveShop flag and a type string; unlike most classes here it is
 * not Serializable and has no toString.
 */
package com.business.opportunities.entity;

public class LiveShopEntity {

    private int courseWareId;
    private int isLiveShop;
    private String type;

    public int getCourseWareId() {
        return courseWareId;
    }

    public void setCourseWareId(int courseWareId) {
        this.courseWareId = courseWareId;
    }

    public int getIsLiveShop() {
        return isLiveShop;
    }

    public void setIsLiveShop(int isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
