/*
 * Holds a display item built by one of three constructors, each setting a different subset of
 * fields. For example, new ShareTopResEntity(res, type) leaves name null and both counts 0. name,
 * count and todayCount can be changed later, but res and type have no setters and stay fixed after
 * construction.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ShareTopResEntity implements Serializable {
    private String name;
    private int count;
    private String type;
    private int res;
    /**
     * todayCount is a long while count is an int; only the setter fills todayCount, since no
     * constructor takes it.
     */
    private long todayCount;

    public ShareTopResEntity(int res, String type) {
        this.res = res;
        this.type = type;
    }

    public ShareTopResEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * This is the only constructor that sets count, and it leaves type null.
     */
    public ShareTopResEntity(int res, int count, String name) {
        this.res = res;
        this.count = count;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public int getRes() {
        return res;
    }

    public long getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(long todayCount) {
        this.todayCount = todayCount;
    }
}
