/*
 * Holds a resource path, a numeric id and an isinternet flag, all set together through the one
 * constructor and changeable afterwards through the setters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MallGoodsInfoBean implements Serializable {

    private String resourcepath;
    private int sourchId;
    private boolean isinternet;

    public MallGoodsInfoBean(String resourcepath, int sourchId, boolean isinternet) {
        this.resourcepath = resourcepath;
        this.sourchId = sourchId;
        this.isinternet = isinternet;
    }

    public String getResourcepath() {
        return resourcepath;
    }

    public void setResourcepath(String resourcepath) {
        this.resourcepath = resourcepath;
    }

    public int getSourchId() {
        return sourchId;
    }

    public void setSourchId(int sourchId) {
        this.sourchId = sourchId;
    }

    /**
     * Because the boolean field is named isinternet, the JavaBean getter becomes isIsinternet
     * while the property name stays isinternet.
     */
    public boolean isIsinternet() {
        return isinternet;
    }

    public void setIsinternet(boolean isinternet) {
        this.isinternet = isinternet;
    }
}
