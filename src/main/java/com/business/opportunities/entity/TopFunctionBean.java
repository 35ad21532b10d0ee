/*
 * Mutable record of a String id, a name and an int count. The count starts at 0 and both strings
 * at null until their setters run.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TopFunctionBean implements Serializable {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
