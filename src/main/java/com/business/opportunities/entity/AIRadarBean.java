/*
 * Pairs a data-type label with an integer activity degree, one entry per type; values pass through
 * getters and setters unchanged.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIRadarBean implements Serializable {

    /**
     * dataType : 动态
     * activeDegree : 8
     */

    private String dataType;
    /**
     * Defaults to 0 when never set.
     */
    private int activeDegree;

    public int getActiveDegree() {
        return activeDegree;
    }

    public void setActiveDegree(int activeDegree) {
        this.activeDegree = activeDegree;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
