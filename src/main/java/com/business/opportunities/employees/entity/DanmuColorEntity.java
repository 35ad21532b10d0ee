/*
 * Pairs a colour value held as text with a chosen flag; it implements Serializable without a
 * serialVersionUID, so the JVM computes one from the class shape and any field change alters it.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class DanmuColorEntity implements Serializable {

    private String colornum;
    private boolean choosen;

    public String getColornum() {
        return colornum;
    }

    public void setColornum(String colornum) {
        this.colornum = colornum;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
