/*
 * Holds one display-setting entry: a name, an int resource value and five boolean flags, read
 * through isShouldMobile, isShowUpDown, isCanUp, isCanDown and isCheck. Every flag starts true,
 * name starts "" and resource starts 0, so an entry built with the empty constructor has all flags
 * set.
 */
package com.business.opportunities.entity;

/**
 * 显示设置列表
 */
public class DisplaySettingEntity {
    String name = "";

    int resource = 0;
    boolean isShouldMobile = true;
    boolean showUpDown = true;
    boolean isCanUp = true;
    boolean isCanDown = true;
    boolean check = true;

    public DisplaySettingEntity() {
    }

    /**
     * The five boolean parameters are adjacent and of the same type, so swapping two at a call
     * site still compiles. Their order is isShouldMobile, showUpDown, isCanUp, isCanDown, check.
     */
    public DisplaySettingEntity(String name, int resource,
                                boolean isShouldMobile, boolean showUpDown, boolean isCanUp, boolean isCanDown,
                                boolean check) {
        this.name = name;
        this.resource = resource;
        this.isShouldMobile = isShouldMobile;
        this.showUpDown = showUpDown;
        this.isCanUp = isCanUp;
        this.isCanDown = isCanDown;
        this.check = check;
    }

    public boolean isCanUp() {
        return isCanUp;
    }

    /**
     * Setters for the is-prefixed fields drop the prefix, as in setCanUp and setShouldMobile. This
     * matches JavaBean boolean naming, so tools that match property names see canUp rather than
     * isCanUp.
     */
    public void setCanUp(boolean canUp) {
        isCanUp = canUp;
    }

    public boolean isCanDown() {
        return isCanDown;
    }

    public void setCanDown(boolean canDown) {
        isCanDown = canDown;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public boolean isShouldMobile() {
        return isShouldMobile;
    }

    public void setShouldMobile(boolean shouldMobile) {
        isShouldMobile = shouldMobile;
    }

    public boolean isShowUpDown() {
        return showUpDown;
    }

    public void setShowUpDown(boolean showUpDown) {
        this.showUpDown = showUpDown;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
