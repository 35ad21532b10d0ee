/*
 * Pairs a display name with an int resource and an optional index, plus a count that is filled in
 * later through setCount.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DataHeaderResourceEntity implements Serializable {
    private int index;
    private long count;
    private String name;
    private int resource;

    /**
     * This constructor leaves index at 0, so its entries cannot be told apart by index from one
     * built with an explicit index of 0.
     */
    public DataHeaderResourceEntity(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }

    public DataHeaderResourceEntity(int index, String name, int resource) {
        this.index = index;
        this.name = name;
        this.resource = resource;
    }

    public int getIndex() {
        return index;
    }

    /**
     * count starts at 0 under both constructors and stays there until setCount runs.
     */
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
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
}
