/*
 * Mutable pair of a choose flag and a stylenum. Both have setters, so instances are built and
 * toggled in code.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class MorningStyleEntity implements Serializable {
    /**
     * False for a new instance until setChoose is called.
     */
    private boolean choose;
    private int stylenum;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getStylenum() {
        return stylenum;
    }

    public void setStylenum(int stylenum) {
        this.stylenum = stylenum;
    }
}
