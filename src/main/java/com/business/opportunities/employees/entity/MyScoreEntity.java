/*
 * Wraps a score result kept as a String, so numeric use requires parsing.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class MyScoreEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
