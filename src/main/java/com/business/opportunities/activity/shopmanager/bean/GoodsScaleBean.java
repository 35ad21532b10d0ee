/*
 * Holds an id with a double scale, both set only by the constructor and read back through getters;
 * no method changes them afterwards.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class GoodsScaleBean implements Serializable {
    private String id;
    private double scale;

    public GoodsScaleBean(String id, double scale) {
        this.id = id;
        this.scale = scale;
    }

    public String getId() {
        return id;
    }

    public double getScale() {
        return scale;
    }
}
