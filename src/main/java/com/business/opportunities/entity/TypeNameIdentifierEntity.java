/*
 * Same shape as TypeIdentifierEntity, except that value is a long. The constructor order is
 * (color, name, value), and with no setters the three values stay as constructed.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TypeNameIdentifierEntity implements Serializable {
    private String name;
    private long value;
    private String color;

    public TypeNameIdentifierEntity(java.lang.String color, java.lang.String name, long value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
