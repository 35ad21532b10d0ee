/*
 * Holds two id and scale pairs, id with scale and id2 with scale2. All four fields have plain
 * setters that store any value, with no check that an id is set or a scale lies in a range.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class VipToVipScaleDetailBean implements Serializable {
    private String id;
    private String id2;
    private double scale;
    private double scale2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getScale2() {
        return scale2;
    }

    public void setScale2(double scale2) {
        this.scale2 = scale2;
    }
}
