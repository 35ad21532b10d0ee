/*
 * Pairs a supervisor id with a name, both Strings fixed at construction.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class DefaultSupervisorEntity implements Serializable {
    private String name;
    private String id;

    /**
     * Takes id first and then name; swapping the two arguments still compiles because both are
     * Strings.
     */
    public DefaultSupervisorEntity(java.lang.String id, java.lang.String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
