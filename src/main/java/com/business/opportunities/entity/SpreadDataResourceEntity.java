/*
 * Bundles an int num, an int res and a name, all set once by the constructor; with no setters, an
 * instance keeps these three values for its whole life.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SpreadDataResourceEntity implements Serializable {
    private int num;
    private int res;
    private String name;

    public SpreadDataResourceEntity(int num, int res, String name) {
        this.num = num;
        this.res = res;
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
