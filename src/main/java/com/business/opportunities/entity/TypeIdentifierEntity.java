/*
 * Holds color, name and value strings that cannot change through this class once constructed. The
 * constructor takes color first and value last, the reverse of the field order, so callers must
 * follow the constructor's order.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class TypeIdentifierEntity implements Serializable {
    private String value;
    private String name;
    private String color;

    public TypeIdentifierEntity(java.lang.String color, java.lang.String name, java.lang.String value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
