/*
 * Holds one line of text, its color and a showLine flag. Omitted constructor arguments keep the
 * defaults of "", the #333333 color and true. Only showLine has a setter.
 */
package com.business.opportunities.entity;

import android.graphics.Color;

public class DefaultBottomTxtEntity {

    String txt = "";

    /**
     * Color.parseColor returns a packed ARGB int. This initializer runs for every new instance
     * before the constructor body, which overwrites it when a color argument is passed.
     */
    int color = Color.parseColor("#333333");

    boolean showLine = true;


    public DefaultBottomTxtEntity() {
    }

    public DefaultBottomTxtEntity(String txt) {
        this.txt = txt;
    }

    public DefaultBottomTxtEntity(String txt, int color) {
        this.txt = txt;
        this.color = color;
    }

    public DefaultBottomTxtEntity(String txt, int color, boolean showLine) {
        this.txt = txt;
        this.color = color;
        this.showLine = showLine;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getTxt() {
        return txt;
    }

    public int getColor() {
        return color;
    }
}
