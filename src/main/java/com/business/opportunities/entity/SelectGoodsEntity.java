/*
 * Pairs an int id with a name; the constructor sets both, and no method here changes them.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class SelectGoodsEntity implements Serializable {
    private int id;
    private String name;

    public SelectGoodsEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
